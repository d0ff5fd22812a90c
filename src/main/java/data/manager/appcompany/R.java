package data.manager.appcompany;

public final class R {
  private R() {}

  public static final class array {
    public static final int brightness_level_array = 0x7f030000;

    public static final int data_Units = 0x7f030001;

    public static final int ring_mode_array = 0x7f030002;

    public static final int screen_timeout_array = 0x7f030003;

    public static final int usage_duration = 0x7f030004;

    public static final int usage_duration_int = 0x7f030005;

    public static final int usage_sort = 0x7f030006;

    private array() {}
  }

  public static final class attr {
    public static final int gauge_angles = 2130969058;

    public static final int gauge_backgroundColor = 2130969059;

    public static final int gauge_fillColor = 2130969060;

    public static final int gauge_maxValue = 2130969061;

    public static final int gauge_startAngle = 2130969062;

    public static final int gauge_strokeWidth = 2130969063;

    private attr() {}
  }

  public static final class color {
    public static final int black = 2131099681;

    public static final int colorAccent = 2131099699;

    public static final int colorBackground = 2131099700;

    public static final int colorBrown = 2131099701;

    public static final int colorPrimary = 2131099702;

    public static final int colorPrimaryDark = 2131099703;

    public static final int colorTextBlack = 2131099704;

    public static final int colorTextGray = 2131099705;

    public static final int colorWhite = 2131099706;

    public static final int colorYellow = 2131099707;

    public static final int statusBarColor = 2131100259;

    public static final int theme_gray = 2131100269;

    public static final int theme_gray_lgt = 2131100270;

    public static final int white = 2131100273;

    private color() {}
  }

  public static final class dimen {
    public static final int _10sdp = 2131165184;

    public static final int _12sdp = 2131165185;

    public static final int _14sdp = 2131165186;

    public static final int _160sdp = 2131165187;

    public static final int _170sdp = 2131165188;

    public static final int _20sdp = 2131165189;

    public static final int _22sdp = 2131165190;

    public static final int _2sdp = 2131165191;

    public static final int _30sdp = 2131165192;

    public static final int _35sdp = 2131165193;

    public static final int _40sdp = 2131165194;

    public static final int _55sdp = 2131165195;

    public static final int _5sdp = 2131165196;

    public static final int _65sdp = 2131165197;

    public static final int _6sdp = 2131165198;

    public static final int _7sdp = 2131165199;

    public static final int btn_positive_padding_top_bottom = 2131165285;

    public static final int fab_compat_margin = 2131165349;

    public static final int gaugeLabel = 2131165353;

    public static final int gaugeSize = 2131165354;

    public static final int gaugeText = 2131165355;

    public static final int gaugeThickness = 2131165356;

    public static final int ipInfoText = 2131165364;

    public static final int log_level_width = 2131165368;

    public static final int pid_width = 2131165777;

    public static final int pingJitterLabel = 2131165778;

    public static final int pingJitterText = 2131165779;

    public static final int privacyLinks = 2131165786;

    public static final int process_detail_icon_margin = 2131165787;

    public static final int process_detail_package_name_margin_bottom = 2131165788;

    public static final int progressSize = 2131165789;

    public static final int rv_item_margin = 2131165790;

    public static final int serverText = 2131165791;

    public static final int speedMeasure = 2131165792;

    public static final int tag_width = 2131165797;

    public static final int text = 2131165811;

    public static final int text_label = 2131165812;

    public static final int text_size_large = 2131165813;

    public static final int text_size_medium = 2131165814;

    public static final int text_size_small = 2131165815;

    public static final int text_size_xlarge = 2131165816;

    public static final int text_size_xsmall = 2131165817;

    public static final int timeMeasure = 2131165818;

    private dimen() {}
  }

  public static final class drawable {
    public static final int bg_btn = 2131230960;

    public static final int bg_btn_exit = 2131230961;

    public static final int bg_btn_stroke = 2131230962;

    public static final int bg_button = 2131230963;

    public static final int bg_card_net = 2131230964;

    public static final int bg_detail_header = 2131230965;

    public static final int bg_main = 2131230966;

    public static final int bg_progress = 2131230967;

    public static final int close_btn = 2131230976;

    public static final int consent_btn_bg = 2131230996;

    public static final int consent_dailog_bg = 2131230997;

    public static final int consent_icon = 2131230998;

    public static final int custom_switch = 2131230999;

    public static final int data_consumption_progressbar = 2131231000;

    public static final int details_n = 2131231006;

    public static final int exit_icon = 2131231007;

    public static final int ic_baseline_arrow_forward_ios_24 = 2131231011;

    public static final int ic_clear_black = 2131231012;

    public static final int ic_data_usage = 2131231014;

    public static final int ic_default_app = 2131231015;

    public static final int ic_download = 2131231016;

    public static final int ic_drop_down = 2131231017;

    public static final int ic_graph = 2131231018;

    public static final int ic_history = 2131231019;

    public static final int ic_launcher_background = 2131231021;

    public static final int ic_launcher_foreground = 2131231022;

    public static final int ic_mobile = 2131231026;

    public static final int ic_mobile__1_ = 2131231027;

    public static final int ic_off_btn = 2131231032;

    public static final int ic_on_btn = 2131231033;

    public static final int ic_previous_arrow = 2131231034;

    public static final int ic_refresh = 2131231035;

    public static final int ic_round_arrow = 2131231036;

    public static final int ic_setting = 2131231037;

    public static final int ic_signal_kb_0 = 2131231038;

    public static final int ic_signal_kb_1 = 2131231039;

    public static final int ic_signal_kb_10 = 2131231040;

    public static final int ic_signal_kb_100 = 2131231041;

    public static final int ic_signal_kb_101 = 2131231042;

    public static final int ic_signal_kb_102 = 2131231043;

    public static final int ic_signal_kb_103 = 2131231044;

    public static final int ic_signal_kb_104 = 2131231045;

    public static final int ic_signal_kb_105 = 2131231046;

    public static final int ic_signal_kb_106 = 2131231047;

    public static final int ic_signal_kb_107 = 2131231048;

    public static final int ic_signal_kb_108 = 2131231049;

    public static final int ic_signal_kb_109 = 2131231050;

    public static final int ic_signal_kb_11 = 2131231051;

    public static final int ic_signal_kb_110 = 2131231052;

    public static final int ic_signal_kb_111 = 2131231053;

    public static final int ic_signal_kb_112 = 2131231054;

    public static final int ic_signal_kb_113 = 2131231055;

    public static final int ic_signal_kb_114 = 2131231056;

    public static final int ic_signal_kb_115 = 2131231057;

    public static final int ic_signal_kb_116 = 2131231058;

    public static final int ic_signal_kb_117 = 2131231059;

    public static final int ic_signal_kb_118 = 2131231060;

    public static final int ic_signal_kb_119 = 2131231061;

    public static final int ic_signal_kb_12 = 2131231062;

    public static final int ic_signal_kb_120 = 2131231063;

    public static final int ic_signal_kb_121 = 2131231064;

    public static final int ic_signal_kb_122 = 2131231065;

    public static final int ic_signal_kb_123 = 2131231066;

    public static final int ic_signal_kb_124 = 2131231067;

    public static final int ic_signal_kb_125 = 2131231068;

    public static final int ic_signal_kb_126 = 2131231069;

    public static final int ic_signal_kb_127 = 2131231070;

    public static final int ic_signal_kb_128 = 2131231071;

    public static final int ic_signal_kb_129 = 2131231072;

    public static final int ic_signal_kb_13 = 2131231073;

    public static final int ic_signal_kb_130 = 2131231074;

    public static final int ic_signal_kb_131 = 2131231075;

    public static final int ic_signal_kb_132 = 2131231076;

    public static final int ic_signal_kb_133 = 2131231077;

    public static final int ic_signal_kb_134 = 2131231078;

    public static final int ic_signal_kb_135 = 2131231079;

    public static final int ic_signal_kb_136 = 2131231080;

    public static final int ic_signal_kb_137 = 2131231081;

    public static final int ic_signal_kb_138 = 2131231082;

    public static final int ic_signal_kb_139 = 2131231083;

    public static final int ic_signal_kb_14 = 2131231084;

    public static final int ic_signal_kb_140 = 2131231085;

    public static final int ic_signal_kb_141 = 2131231086;

    public static final int ic_signal_kb_142 = 2131231087;

    public static final int ic_signal_kb_143 = 2131231088;

    public static final int ic_signal_kb_144 = 2131231089;

    public static final int ic_signal_kb_145 = 2131231090;

    public static final int ic_signal_kb_146 = 2131231091;

    public static final int ic_signal_kb_147 = 2131231092;

    public static final int ic_signal_kb_148 = 2131231093;

    public static final int ic_signal_kb_149 = 2131231094;

    public static final int ic_signal_kb_15 = 2131231095;

    public static final int ic_signal_kb_150 = 2131231096;

    public static final int ic_signal_kb_151 = 2131231097;

    public static final int ic_signal_kb_152 = 2131231098;

    public static final int ic_signal_kb_153 = 2131231099;

    public static final int ic_signal_kb_154 = 2131231100;

    public static final int ic_signal_kb_155 = 2131231101;

    public static final int ic_signal_kb_156 = 2131231102;

    public static final int ic_signal_kb_157 = 2131231103;

    public static final int ic_signal_kb_158 = 2131231104;

    public static final int ic_signal_kb_159 = 2131231105;

    public static final int ic_signal_kb_16 = 2131231106;

    public static final int ic_signal_kb_160 = 2131231107;

    public static final int ic_signal_kb_161 = 2131231108;

    public static final int ic_signal_kb_162 = 2131231109;

    public static final int ic_signal_kb_163 = 2131231110;

    public static final int ic_signal_kb_164 = 2131231111;

    public static final int ic_signal_kb_165 = 2131231112;

    public static final int ic_signal_kb_166 = 2131231113;

    public static final int ic_signal_kb_167 = 2131231114;

    public static final int ic_signal_kb_168 = 2131231115;

    public static final int ic_signal_kb_169 = 2131231116;

    public static final int ic_signal_kb_17 = 2131231117;

    public static final int ic_signal_kb_170 = 2131231118;

    public static final int ic_signal_kb_171 = 2131231119;

    public static final int ic_signal_kb_172 = 2131231120;

    public static final int ic_signal_kb_173 = 2131231121;

    public static final int ic_signal_kb_174 = 2131231122;

    public static final int ic_signal_kb_175 = 2131231123;

    public static final int ic_signal_kb_176 = 2131231124;

    public static final int ic_signal_kb_177 = 2131231125;

    public static final int ic_signal_kb_178 = 2131231126;

    public static final int ic_signal_kb_179 = 2131231127;

    public static final int ic_signal_kb_18 = 2131231128;

    public static final int ic_signal_kb_180 = 2131231129;

    public static final int ic_signal_kb_181 = 2131231130;

    public static final int ic_signal_kb_182 = 2131231131;

    public static final int ic_signal_kb_183 = 2131231132;

    public static final int ic_signal_kb_184 = 2131231133;

    public static final int ic_signal_kb_185 = 2131231134;

    public static final int ic_signal_kb_186 = 2131231135;

    public static final int ic_signal_kb_187 = 2131231136;

    public static final int ic_signal_kb_188 = 2131231137;

    public static final int ic_signal_kb_189 = 2131231138;

    public static final int ic_signal_kb_19 = 2131231139;

    public static final int ic_signal_kb_190 = 2131231140;

    public static final int ic_signal_kb_191 = 2131231141;

    public static final int ic_signal_kb_192 = 2131231142;

    public static final int ic_signal_kb_193 = 2131231143;

    public static final int ic_signal_kb_194 = 2131231144;

    public static final int ic_signal_kb_195 = 2131231145;

    public static final int ic_signal_kb_196 = 2131231146;

    public static final int ic_signal_kb_197 = 2131231147;

    public static final int ic_signal_kb_198 = 2131231148;

    public static final int ic_signal_kb_199 = 2131231149;

    public static final int ic_signal_kb_2 = 2131231150;

    public static final int ic_signal_kb_20 = 2131231151;

    public static final int ic_signal_kb_200 = 2131231152;

    public static final int ic_signal_kb_201 = 2131231153;

    public static final int ic_signal_kb_202 = 2131231154;

    public static final int ic_signal_kb_203 = 2131231155;

    public static final int ic_signal_kb_204 = 2131231156;

    public static final int ic_signal_kb_205 = 2131231157;

    public static final int ic_signal_kb_206 = 2131231158;

    public static final int ic_signal_kb_207 = 2131231159;

    public static final int ic_signal_kb_208 = 2131231160;

    public static final int ic_signal_kb_209 = 2131231161;

    public static final int ic_signal_kb_21 = 2131231162;

    public static final int ic_signal_kb_210 = 2131231163;

    public static final int ic_signal_kb_211 = 2131231164;

    public static final int ic_signal_kb_212 = 2131231165;

    public static final int ic_signal_kb_213 = 2131231166;

    public static final int ic_signal_kb_214 = 2131231167;

    public static final int ic_signal_kb_215 = 2131231168;

    public static final int ic_signal_kb_216 = 2131231169;

    public static final int ic_signal_kb_217 = 2131231170;

    public static final int ic_signal_kb_218 = 2131231171;

    public static final int ic_signal_kb_219 = 2131231172;

    public static final int ic_signal_kb_22 = 2131231173;

    public static final int ic_signal_kb_220 = 2131231174;

    public static final int ic_signal_kb_221 = 2131231175;

    public static final int ic_signal_kb_222 = 2131231176;

    public static final int ic_signal_kb_223 = 2131231177;

    public static final int ic_signal_kb_224 = 2131231178;

    public static final int ic_signal_kb_225 = 2131231179;

    public static final int ic_signal_kb_226 = 2131231180;

    public static final int ic_signal_kb_227 = 2131231181;

    public static final int ic_signal_kb_228 = 2131231182;

    public static final int ic_signal_kb_229 = 2131231183;

    public static final int ic_signal_kb_23 = 2131231184;

    public static final int ic_signal_kb_230 = 2131231185;

    public static final int ic_signal_kb_231 = 2131231186;

    public static final int ic_signal_kb_232 = 2131231187;

    public static final int ic_signal_kb_233 = 2131231188;

    public static final int ic_signal_kb_234 = 2131231189;

    public static final int ic_signal_kb_235 = 2131231190;

    public static final int ic_signal_kb_236 = 2131231191;

    public static final int ic_signal_kb_237 = 2131231192;

    public static final int ic_signal_kb_238 = 2131231193;

    public static final int ic_signal_kb_239 = 2131231194;

    public static final int ic_signal_kb_24 = 2131231195;

    public static final int ic_signal_kb_240 = 2131231196;

    public static final int ic_signal_kb_241 = 2131231197;

    public static final int ic_signal_kb_242 = 2131231198;

    public static final int ic_signal_kb_243 = 2131231199;

    public static final int ic_signal_kb_244 = 2131231200;

    public static final int ic_signal_kb_245 = 2131231201;

    public static final int ic_signal_kb_246 = 2131231202;

    public static final int ic_signal_kb_247 = 2131231203;

    public static final int ic_signal_kb_248 = 2131231204;

    public static final int ic_signal_kb_249 = 2131231205;

    public static final int ic_signal_kb_25 = 2131231206;

    public static final int ic_signal_kb_250 = 2131231207;

    public static final int ic_signal_kb_251 = 2131231208;

    public static final int ic_signal_kb_252 = 2131231209;

    public static final int ic_signal_kb_253 = 2131231210;

    public static final int ic_signal_kb_254 = 2131231211;

    public static final int ic_signal_kb_255 = 2131231212;

    public static final int ic_signal_kb_256 = 2131231213;

    public static final int ic_signal_kb_257 = 2131231214;

    public static final int ic_signal_kb_258 = 2131231215;

    public static final int ic_signal_kb_259 = 2131231216;

    public static final int ic_signal_kb_26 = 2131231217;

    public static final int ic_signal_kb_260 = 2131231218;

    public static final int ic_signal_kb_261 = 2131231219;

    public static final int ic_signal_kb_262 = 2131231220;

    public static final int ic_signal_kb_263 = 2131231221;

    public static final int ic_signal_kb_264 = 2131231222;

    public static final int ic_signal_kb_265 = 2131231223;

    public static final int ic_signal_kb_266 = 2131231224;

    public static final int ic_signal_kb_267 = 2131231225;

    public static final int ic_signal_kb_268 = 2131231226;

    public static final int ic_signal_kb_269 = 2131231227;

    public static final int ic_signal_kb_27 = 2131231228;

    public static final int ic_signal_kb_270 = 2131231229;

    public static final int ic_signal_kb_271 = 2131231230;

    public static final int ic_signal_kb_272 = 2131231231;

    public static final int ic_signal_kb_273 = 2131231232;

    public static final int ic_signal_kb_274 = 2131231233;

    public static final int ic_signal_kb_275 = 2131231234;

    public static final int ic_signal_kb_276 = 2131231235;

    public static final int ic_signal_kb_277 = 2131231236;

    public static final int ic_signal_kb_278 = 2131231237;

    public static final int ic_signal_kb_279 = 2131231238;

    public static final int ic_signal_kb_28 = 2131231239;

    public static final int ic_signal_kb_280 = 2131231240;

    public static final int ic_signal_kb_281 = 2131231241;

    public static final int ic_signal_kb_282 = 2131231242;

    public static final int ic_signal_kb_283 = 2131231243;

    public static final int ic_signal_kb_284 = 2131231244;

    public static final int ic_signal_kb_285 = 2131231245;

    public static final int ic_signal_kb_286 = 2131231246;

    public static final int ic_signal_kb_287 = 2131231247;

    public static final int ic_signal_kb_288 = 2131231248;

    public static final int ic_signal_kb_289 = 2131231249;

    public static final int ic_signal_kb_29 = 2131231250;

    public static final int ic_signal_kb_290 = 2131231251;

    public static final int ic_signal_kb_291 = 2131231252;

    public static final int ic_signal_kb_292 = 2131231253;

    public static final int ic_signal_kb_293 = 2131231254;

    public static final int ic_signal_kb_294 = 2131231255;

    public static final int ic_signal_kb_295 = 2131231256;

    public static final int ic_signal_kb_296 = 2131231257;

    public static final int ic_signal_kb_297 = 2131231258;

    public static final int ic_signal_kb_298 = 2131231259;

    public static final int ic_signal_kb_299 = 2131231260;

    public static final int ic_signal_kb_3 = 2131231261;

    public static final int ic_signal_kb_30 = 2131231262;

    public static final int ic_signal_kb_300 = 2131231263;

    public static final int ic_signal_kb_301 = 2131231264;

    public static final int ic_signal_kb_302 = 2131231265;

    public static final int ic_signal_kb_303 = 2131231266;

    public static final int ic_signal_kb_304 = 2131231267;

    public static final int ic_signal_kb_305 = 2131231268;

    public static final int ic_signal_kb_306 = 2131231269;

    public static final int ic_signal_kb_307 = 2131231270;

    public static final int ic_signal_kb_308 = 2131231271;

    public static final int ic_signal_kb_309 = 2131231272;

    public static final int ic_signal_kb_31 = 2131231273;

    public static final int ic_signal_kb_310 = 2131231274;

    public static final int ic_signal_kb_311 = 2131231275;

    public static final int ic_signal_kb_312 = 2131231276;

    public static final int ic_signal_kb_313 = 2131231277;

    public static final int ic_signal_kb_314 = 2131231278;

    public static final int ic_signal_kb_315 = 2131231279;

    public static final int ic_signal_kb_316 = 2131231280;

    public static final int ic_signal_kb_317 = 2131231281;

    public static final int ic_signal_kb_318 = 2131231282;

    public static final int ic_signal_kb_319 = 2131231283;

    public static final int ic_signal_kb_32 = 2131231284;

    public static final int ic_signal_kb_320 = 2131231285;

    public static final int ic_signal_kb_321 = 2131231286;

    public static final int ic_signal_kb_322 = 2131231287;

    public static final int ic_signal_kb_323 = 2131231288;

    public static final int ic_signal_kb_324 = 2131231289;

    public static final int ic_signal_kb_325 = 2131231290;

    public static final int ic_signal_kb_326 = 2131231291;

    public static final int ic_signal_kb_327 = 2131231292;

    public static final int ic_signal_kb_328 = 2131231293;

    public static final int ic_signal_kb_329 = 2131231294;

    public static final int ic_signal_kb_33 = 2131231295;

    public static final int ic_signal_kb_330 = 2131231296;

    public static final int ic_signal_kb_331 = 2131231297;

    public static final int ic_signal_kb_332 = 2131231298;

    public static final int ic_signal_kb_333 = 2131231299;

    public static final int ic_signal_kb_334 = 2131231300;

    public static final int ic_signal_kb_335 = 2131231301;

    public static final int ic_signal_kb_336 = 2131231302;

    public static final int ic_signal_kb_337 = 2131231303;

    public static final int ic_signal_kb_338 = 2131231304;

    public static final int ic_signal_kb_339 = 2131231305;

    public static final int ic_signal_kb_34 = 2131231306;

    public static final int ic_signal_kb_340 = 2131231307;

    public static final int ic_signal_kb_341 = 2131231308;

    public static final int ic_signal_kb_342 = 2131231309;

    public static final int ic_signal_kb_343 = 2131231310;

    public static final int ic_signal_kb_344 = 2131231311;

    public static final int ic_signal_kb_345 = 2131231312;

    public static final int ic_signal_kb_346 = 2131231313;

    public static final int ic_signal_kb_347 = 2131231314;

    public static final int ic_signal_kb_348 = 2131231315;

    public static final int ic_signal_kb_349 = 2131231316;

    public static final int ic_signal_kb_35 = 2131231317;

    public static final int ic_signal_kb_350 = 2131231318;

    public static final int ic_signal_kb_351 = 2131231319;

    public static final int ic_signal_kb_352 = 2131231320;

    public static final int ic_signal_kb_353 = 2131231321;

    public static final int ic_signal_kb_354 = 2131231322;

    public static final int ic_signal_kb_355 = 2131231323;

    public static final int ic_signal_kb_356 = 2131231324;

    public static final int ic_signal_kb_357 = 2131231325;

    public static final int ic_signal_kb_358 = 2131231326;

    public static final int ic_signal_kb_359 = 2131231327;

    public static final int ic_signal_kb_36 = 2131231328;

    public static final int ic_signal_kb_360 = 2131231329;

    public static final int ic_signal_kb_361 = 2131231330;

    public static final int ic_signal_kb_362 = 2131231331;

    public static final int ic_signal_kb_363 = 2131231332;

    public static final int ic_signal_kb_364 = 2131231333;

    public static final int ic_signal_kb_365 = 2131231334;

    public static final int ic_signal_kb_366 = 2131231335;

    public static final int ic_signal_kb_367 = 2131231336;

    public static final int ic_signal_kb_368 = 2131231337;

    public static final int ic_signal_kb_369 = 2131231338;

    public static final int ic_signal_kb_37 = 2131231339;

    public static final int ic_signal_kb_370 = 2131231340;

    public static final int ic_signal_kb_371 = 2131231341;

    public static final int ic_signal_kb_372 = 2131231342;

    public static final int ic_signal_kb_373 = 2131231343;

    public static final int ic_signal_kb_374 = 2131231344;

    public static final int ic_signal_kb_375 = 2131231345;

    public static final int ic_signal_kb_376 = 2131231346;

    public static final int ic_signal_kb_377 = 2131231347;

    public static final int ic_signal_kb_378 = 2131231348;

    public static final int ic_signal_kb_379 = 2131231349;

    public static final int ic_signal_kb_38 = 2131231350;

    public static final int ic_signal_kb_380 = 2131231351;

    public static final int ic_signal_kb_381 = 2131231352;

    public static final int ic_signal_kb_382 = 2131231353;

    public static final int ic_signal_kb_383 = 2131231354;

    public static final int ic_signal_kb_384 = 2131231355;

    public static final int ic_signal_kb_385 = 2131231356;

    public static final int ic_signal_kb_386 = 2131231357;

    public static final int ic_signal_kb_387 = 2131231358;

    public static final int ic_signal_kb_388 = 2131231359;

    public static final int ic_signal_kb_389 = 2131231360;

    public static final int ic_signal_kb_39 = 2131231361;

    public static final int ic_signal_kb_390 = 2131231362;

    public static final int ic_signal_kb_391 = 2131231363;

    public static final int ic_signal_kb_392 = 2131231364;

    public static final int ic_signal_kb_393 = 2131231365;

    public static final int ic_signal_kb_394 = 2131231366;

    public static final int ic_signal_kb_395 = 2131231367;

    public static final int ic_signal_kb_396 = 2131231368;

    public static final int ic_signal_kb_397 = 2131231369;

    public static final int ic_signal_kb_398 = 2131231370;

    public static final int ic_signal_kb_399 = 2131231371;

    public static final int ic_signal_kb_4 = 2131231372;

    public static final int ic_signal_kb_40 = 2131231373;

    public static final int ic_signal_kb_400 = 2131231374;

    public static final int ic_signal_kb_401 = 2131231375;

    public static final int ic_signal_kb_402 = 2131231376;

    public static final int ic_signal_kb_403 = 2131231377;

    public static final int ic_signal_kb_404 = 2131231378;

    public static final int ic_signal_kb_405 = 2131231379;

    public static final int ic_signal_kb_406 = 2131231380;

    public static final int ic_signal_kb_407 = 2131231381;

    public static final int ic_signal_kb_408 = 2131231382;

    public static final int ic_signal_kb_409 = 2131231383;

    public static final int ic_signal_kb_41 = 2131231384;

    public static final int ic_signal_kb_410 = 2131231385;

    public static final int ic_signal_kb_411 = 2131231386;

    public static final int ic_signal_kb_412 = 2131231387;

    public static final int ic_signal_kb_413 = 2131231388;

    public static final int ic_signal_kb_414 = 2131231389;

    public static final int ic_signal_kb_415 = 2131231390;

    public static final int ic_signal_kb_416 = 2131231391;

    public static final int ic_signal_kb_417 = 2131231392;

    public static final int ic_signal_kb_418 = 2131231393;

    public static final int ic_signal_kb_419 = 2131231394;

    public static final int ic_signal_kb_42 = 2131231395;

    public static final int ic_signal_kb_420 = 2131231396;

    public static final int ic_signal_kb_421 = 2131231397;

    public static final int ic_signal_kb_422 = 2131231398;

    public static final int ic_signal_kb_423 = 2131231399;

    public static final int ic_signal_kb_424 = 2131231400;

    public static final int ic_signal_kb_425 = 2131231401;

    public static final int ic_signal_kb_426 = 2131231402;

    public static final int ic_signal_kb_427 = 2131231403;

    public static final int ic_signal_kb_428 = 2131231404;

    public static final int ic_signal_kb_429 = 2131231405;

    public static final int ic_signal_kb_43 = 2131231406;

    public static final int ic_signal_kb_430 = 2131231407;

    public static final int ic_signal_kb_431 = 2131231408;

    public static final int ic_signal_kb_432 = 2131231409;

    public static final int ic_signal_kb_433 = 2131231410;

    public static final int ic_signal_kb_434 = 2131231411;

    public static final int ic_signal_kb_435 = 2131231412;

    public static final int ic_signal_kb_436 = 2131231413;

    public static final int ic_signal_kb_437 = 2131231414;

    public static final int ic_signal_kb_438 = 2131231415;

    public static final int ic_signal_kb_439 = 2131231416;

    public static final int ic_signal_kb_44 = 2131231417;

    public static final int ic_signal_kb_440 = 2131231418;

    public static final int ic_signal_kb_441 = 2131231419;

    public static final int ic_signal_kb_442 = 2131231420;

    public static final int ic_signal_kb_443 = 2131231421;

    public static final int ic_signal_kb_444 = 2131231422;

    public static final int ic_signal_kb_445 = 2131231423;

    public static final int ic_signal_kb_446 = 2131231424;

    public static final int ic_signal_kb_447 = 2131231425;

    public static final int ic_signal_kb_448 = 2131231426;

    public static final int ic_signal_kb_449 = 2131231427;

    public static final int ic_signal_kb_45 = 2131231428;

    public static final int ic_signal_kb_450 = 2131231429;

    public static final int ic_signal_kb_451 = 2131231430;

    public static final int ic_signal_kb_452 = 2131231431;

    public static final int ic_signal_kb_453 = 2131231432;

    public static final int ic_signal_kb_454 = 2131231433;

    public static final int ic_signal_kb_455 = 2131231434;

    public static final int ic_signal_kb_456 = 2131231435;

    public static final int ic_signal_kb_457 = 2131231436;

    public static final int ic_signal_kb_458 = 2131231437;

    public static final int ic_signal_kb_459 = 2131231438;

    public static final int ic_signal_kb_46 = 2131231439;

    public static final int ic_signal_kb_460 = 2131231440;

    public static final int ic_signal_kb_461 = 2131231441;

    public static final int ic_signal_kb_462 = 2131231442;

    public static final int ic_signal_kb_463 = 2131231443;

    public static final int ic_signal_kb_464 = 2131231444;

    public static final int ic_signal_kb_465 = 2131231445;

    public static final int ic_signal_kb_466 = 2131231446;

    public static final int ic_signal_kb_467 = 2131231447;

    public static final int ic_signal_kb_468 = 2131231448;

    public static final int ic_signal_kb_469 = 2131231449;

    public static final int ic_signal_kb_47 = 2131231450;

    public static final int ic_signal_kb_470 = 2131231451;

    public static final int ic_signal_kb_471 = 2131231452;

    public static final int ic_signal_kb_472 = 2131231453;

    public static final int ic_signal_kb_473 = 2131231454;

    public static final int ic_signal_kb_474 = 2131231455;

    public static final int ic_signal_kb_475 = 2131231456;

    public static final int ic_signal_kb_476 = 2131231457;

    public static final int ic_signal_kb_477 = 2131231458;

    public static final int ic_signal_kb_478 = 2131231459;

    public static final int ic_signal_kb_479 = 2131231460;

    public static final int ic_signal_kb_48 = 2131231461;

    public static final int ic_signal_kb_480 = 2131231462;

    public static final int ic_signal_kb_481 = 2131231463;

    public static final int ic_signal_kb_482 = 2131231464;

    public static final int ic_signal_kb_483 = 2131231465;

    public static final int ic_signal_kb_484 = 2131231466;

    public static final int ic_signal_kb_485 = 2131231467;

    public static final int ic_signal_kb_486 = 2131231468;

    public static final int ic_signal_kb_487 = 2131231469;

    public static final int ic_signal_kb_488 = 2131231470;

    public static final int ic_signal_kb_489 = 2131231471;

    public static final int ic_signal_kb_49 = 2131231472;

    public static final int ic_signal_kb_490 = 2131231473;

    public static final int ic_signal_kb_491 = 2131231474;

    public static final int ic_signal_kb_492 = 2131231475;

    public static final int ic_signal_kb_493 = 2131231476;

    public static final int ic_signal_kb_494 = 2131231477;

    public static final int ic_signal_kb_495 = 2131231478;

    public static final int ic_signal_kb_496 = 2131231479;

    public static final int ic_signal_kb_497 = 2131231480;

    public static final int ic_signal_kb_498 = 2131231481;

    public static final int ic_signal_kb_499 = 2131231482;

    public static final int ic_signal_kb_5 = 2131231483;

    public static final int ic_signal_kb_50 = 2131231484;

    public static final int ic_signal_kb_500 = 2131231485;

    public static final int ic_signal_kb_501 = 2131231486;

    public static final int ic_signal_kb_502 = 2131231487;

    public static final int ic_signal_kb_503 = 2131231488;

    public static final int ic_signal_kb_504 = 2131231489;

    public static final int ic_signal_kb_505 = 2131231490;

    public static final int ic_signal_kb_506 = 2131231491;

    public static final int ic_signal_kb_507 = 2131231492;

    public static final int ic_signal_kb_508 = 2131231493;

    public static final int ic_signal_kb_509 = 2131231494;

    public static final int ic_signal_kb_51 = 2131231495;

    public static final int ic_signal_kb_510 = 2131231496;

    public static final int ic_signal_kb_511 = 2131231497;

    public static final int ic_signal_kb_512 = 2131231498;

    public static final int ic_signal_kb_513 = 2131231499;

    public static final int ic_signal_kb_514 = 2131231500;

    public static final int ic_signal_kb_515 = 2131231501;

    public static final int ic_signal_kb_516 = 2131231502;

    public static final int ic_signal_kb_517 = 2131231503;

    public static final int ic_signal_kb_518 = 2131231504;

    public static final int ic_signal_kb_519 = 2131231505;

    public static final int ic_signal_kb_52 = 2131231506;

    public static final int ic_signal_kb_520 = 2131231507;

    public static final int ic_signal_kb_521 = 2131231508;

    public static final int ic_signal_kb_522 = 2131231509;

    public static final int ic_signal_kb_523 = 2131231510;

    public static final int ic_signal_kb_524 = 2131231511;

    public static final int ic_signal_kb_525 = 2131231512;

    public static final int ic_signal_kb_526 = 2131231513;

    public static final int ic_signal_kb_527 = 2131231514;

    public static final int ic_signal_kb_528 = 2131231515;

    public static final int ic_signal_kb_529 = 2131231516;

    public static final int ic_signal_kb_53 = 2131231517;

    public static final int ic_signal_kb_530 = 2131231518;

    public static final int ic_signal_kb_531 = 2131231519;

    public static final int ic_signal_kb_532 = 2131231520;

    public static final int ic_signal_kb_533 = 2131231521;

    public static final int ic_signal_kb_534 = 2131231522;

    public static final int ic_signal_kb_535 = 2131231523;

    public static final int ic_signal_kb_536 = 2131231524;

    public static final int ic_signal_kb_537 = 2131231525;

    public static final int ic_signal_kb_538 = 2131231526;

    public static final int ic_signal_kb_539 = 2131231527;

    public static final int ic_signal_kb_54 = 2131231528;

    public static final int ic_signal_kb_540 = 2131231529;

    public static final int ic_signal_kb_541 = 2131231530;

    public static final int ic_signal_kb_542 = 2131231531;

    public static final int ic_signal_kb_543 = 2131231532;

    public static final int ic_signal_kb_544 = 2131231533;

    public static final int ic_signal_kb_545 = 2131231534;

    public static final int ic_signal_kb_546 = 2131231535;

    public static final int ic_signal_kb_547 = 2131231536;

    public static final int ic_signal_kb_548 = 2131231537;

    public static final int ic_signal_kb_549 = 2131231538;

    public static final int ic_signal_kb_55 = 2131231539;

    public static final int ic_signal_kb_550 = 2131231540;

    public static final int ic_signal_kb_551 = 2131231541;

    public static final int ic_signal_kb_552 = 2131231542;

    public static final int ic_signal_kb_553 = 2131231543;

    public static final int ic_signal_kb_554 = 2131231544;

    public static final int ic_signal_kb_555 = 2131231545;

    public static final int ic_signal_kb_556 = 2131231546;

    public static final int ic_signal_kb_557 = 2131231547;

    public static final int ic_signal_kb_558 = 2131231548;

    public static final int ic_signal_kb_559 = 2131231549;

    public static final int ic_signal_kb_56 = 2131231550;

    public static final int ic_signal_kb_560 = 2131231551;

    public static final int ic_signal_kb_561 = 2131231552;

    public static final int ic_signal_kb_562 = 2131231553;

    public static final int ic_signal_kb_563 = 2131231554;

    public static final int ic_signal_kb_564 = 2131231555;

    public static final int ic_signal_kb_565 = 2131231556;

    public static final int ic_signal_kb_566 = 2131231557;

    public static final int ic_signal_kb_567 = 2131231558;

    public static final int ic_signal_kb_568 = 2131231559;

    public static final int ic_signal_kb_569 = 2131231560;

    public static final int ic_signal_kb_57 = 2131231561;

    public static final int ic_signal_kb_570 = 2131231562;

    public static final int ic_signal_kb_571 = 2131231563;

    public static final int ic_signal_kb_572 = 2131231564;

    public static final int ic_signal_kb_573 = 2131231565;

    public static final int ic_signal_kb_574 = 2131231566;

    public static final int ic_signal_kb_575 = 2131231567;

    public static final int ic_signal_kb_576 = 2131231568;

    public static final int ic_signal_kb_577 = 2131231569;

    public static final int ic_signal_kb_578 = 2131231570;

    public static final int ic_signal_kb_579 = 2131231571;

    public static final int ic_signal_kb_58 = 2131231572;

    public static final int ic_signal_kb_580 = 2131231573;

    public static final int ic_signal_kb_581 = 2131231574;

    public static final int ic_signal_kb_582 = 2131231575;

    public static final int ic_signal_kb_583 = 2131231576;

    public static final int ic_signal_kb_584 = 2131231577;

    public static final int ic_signal_kb_585 = 2131231578;

    public static final int ic_signal_kb_586 = 2131231579;

    public static final int ic_signal_kb_587 = 2131231580;

    public static final int ic_signal_kb_588 = 2131231581;

    public static final int ic_signal_kb_589 = 2131231582;

    public static final int ic_signal_kb_59 = 2131231583;

    public static final int ic_signal_kb_590 = 2131231584;

    public static final int ic_signal_kb_591 = 2131231585;

    public static final int ic_signal_kb_592 = 2131231586;

    public static final int ic_signal_kb_593 = 2131231587;

    public static final int ic_signal_kb_594 = 2131231588;

    public static final int ic_signal_kb_595 = 2131231589;

    public static final int ic_signal_kb_596 = 2131231590;

    public static final int ic_signal_kb_597 = 2131231591;

    public static final int ic_signal_kb_598 = 2131231592;

    public static final int ic_signal_kb_599 = 2131231593;

    public static final int ic_signal_kb_6 = 2131231594;

    public static final int ic_signal_kb_60 = 2131231595;

    public static final int ic_signal_kb_600 = 2131231596;

    public static final int ic_signal_kb_601 = 2131231597;

    public static final int ic_signal_kb_602 = 2131231598;

    public static final int ic_signal_kb_603 = 2131231599;

    public static final int ic_signal_kb_604 = 2131231600;

    public static final int ic_signal_kb_605 = 2131231601;

    public static final int ic_signal_kb_606 = 2131231602;

    public static final int ic_signal_kb_607 = 2131231603;

    public static final int ic_signal_kb_608 = 2131231604;

    public static final int ic_signal_kb_609 = 2131231605;

    public static final int ic_signal_kb_61 = 2131231606;

    public static final int ic_signal_kb_610 = 2131231607;

    public static final int ic_signal_kb_611 = 2131231608;

    public static final int ic_signal_kb_612 = 2131231609;

    public static final int ic_signal_kb_613 = 2131231610;

    public static final int ic_signal_kb_614 = 2131231611;

    public static final int ic_signal_kb_615 = 2131231612;

    public static final int ic_signal_kb_616 = 2131231613;

    public static final int ic_signal_kb_617 = 2131231614;

    public static final int ic_signal_kb_618 = 2131231615;

    public static final int ic_signal_kb_619 = 2131231616;

    public static final int ic_signal_kb_62 = 2131231617;

    public static final int ic_signal_kb_620 = 2131231618;

    public static final int ic_signal_kb_621 = 2131231619;

    public static final int ic_signal_kb_622 = 2131231620;

    public static final int ic_signal_kb_623 = 2131231621;

    public static final int ic_signal_kb_624 = 2131231622;

    public static final int ic_signal_kb_625 = 2131231623;

    public static final int ic_signal_kb_626 = 2131231624;

    public static final int ic_signal_kb_627 = 2131231625;

    public static final int ic_signal_kb_628 = 2131231626;

    public static final int ic_signal_kb_629 = 2131231627;

    public static final int ic_signal_kb_63 = 2131231628;

    public static final int ic_signal_kb_630 = 2131231629;

    public static final int ic_signal_kb_631 = 2131231630;

    public static final int ic_signal_kb_632 = 2131231631;

    public static final int ic_signal_kb_633 = 2131231632;

    public static final int ic_signal_kb_634 = 2131231633;

    public static final int ic_signal_kb_635 = 2131231634;

    public static final int ic_signal_kb_636 = 2131231635;

    public static final int ic_signal_kb_637 = 2131231636;

    public static final int ic_signal_kb_638 = 2131231637;

    public static final int ic_signal_kb_639 = 2131231638;

    public static final int ic_signal_kb_64 = 2131231639;

    public static final int ic_signal_kb_640 = 2131231640;

    public static final int ic_signal_kb_641 = 2131231641;

    public static final int ic_signal_kb_642 = 2131231642;

    public static final int ic_signal_kb_643 = 2131231643;

    public static final int ic_signal_kb_644 = 2131231644;

    public static final int ic_signal_kb_645 = 2131231645;

    public static final int ic_signal_kb_646 = 2131231646;

    public static final int ic_signal_kb_647 = 2131231647;

    public static final int ic_signal_kb_648 = 2131231648;

    public static final int ic_signal_kb_649 = 2131231649;

    public static final int ic_signal_kb_65 = 2131231650;

    public static final int ic_signal_kb_650 = 2131231651;

    public static final int ic_signal_kb_651 = 2131231652;

    public static final int ic_signal_kb_652 = 2131231653;

    public static final int ic_signal_kb_653 = 2131231654;

    public static final int ic_signal_kb_654 = 2131231655;

    public static final int ic_signal_kb_655 = 2131231656;

    public static final int ic_signal_kb_656 = 2131231657;

    public static final int ic_signal_kb_657 = 2131231658;

    public static final int ic_signal_kb_658 = 2131231659;

    public static final int ic_signal_kb_659 = 2131231660;

    public static final int ic_signal_kb_66 = 2131231661;

    public static final int ic_signal_kb_660 = 2131231662;

    public static final int ic_signal_kb_661 = 2131231663;

    public static final int ic_signal_kb_662 = 2131231664;

    public static final int ic_signal_kb_663 = 2131231665;

    public static final int ic_signal_kb_664 = 2131231666;

    public static final int ic_signal_kb_665 = 2131231667;

    public static final int ic_signal_kb_666 = 2131231668;

    public static final int ic_signal_kb_667 = 2131231669;

    public static final int ic_signal_kb_668 = 2131231670;

    public static final int ic_signal_kb_669 = 2131231671;

    public static final int ic_signal_kb_67 = 2131231672;

    public static final int ic_signal_kb_670 = 2131231673;

    public static final int ic_signal_kb_671 = 2131231674;

    public static final int ic_signal_kb_672 = 2131231675;

    public static final int ic_signal_kb_673 = 2131231676;

    public static final int ic_signal_kb_674 = 2131231677;

    public static final int ic_signal_kb_675 = 2131231678;

    public static final int ic_signal_kb_676 = 2131231679;

    public static final int ic_signal_kb_677 = 2131231680;

    public static final int ic_signal_kb_678 = 2131231681;

    public static final int ic_signal_kb_679 = 2131231682;

    public static final int ic_signal_kb_68 = 2131231683;

    public static final int ic_signal_kb_680 = 2131231684;

    public static final int ic_signal_kb_681 = 2131231685;

    public static final int ic_signal_kb_682 = 2131231686;

    public static final int ic_signal_kb_683 = 2131231687;

    public static final int ic_signal_kb_684 = 2131231688;

    public static final int ic_signal_kb_685 = 2131231689;

    public static final int ic_signal_kb_686 = 2131231690;

    public static final int ic_signal_kb_687 = 2131231691;

    public static final int ic_signal_kb_688 = 2131231692;

    public static final int ic_signal_kb_689 = 2131231693;

    public static final int ic_signal_kb_69 = 2131231694;

    public static final int ic_signal_kb_690 = 2131231695;

    public static final int ic_signal_kb_691 = 2131231696;

    public static final int ic_signal_kb_692 = 2131231697;

    public static final int ic_signal_kb_693 = 2131231698;

    public static final int ic_signal_kb_694 = 2131231699;

    public static final int ic_signal_kb_695 = 2131231700;

    public static final int ic_signal_kb_696 = 2131231701;

    public static final int ic_signal_kb_697 = 2131231702;

    public static final int ic_signal_kb_698 = 2131231703;

    public static final int ic_signal_kb_699 = 2131231704;

    public static final int ic_signal_kb_7 = 2131231705;

    public static final int ic_signal_kb_70 = 2131231706;

    public static final int ic_signal_kb_700 = 2131231707;

    public static final int ic_signal_kb_701 = 2131231708;

    public static final int ic_signal_kb_702 = 2131231709;

    public static final int ic_signal_kb_703 = 2131231710;

    public static final int ic_signal_kb_704 = 2131231711;

    public static final int ic_signal_kb_705 = 2131231712;

    public static final int ic_signal_kb_706 = 2131231713;

    public static final int ic_signal_kb_707 = 2131231714;

    public static final int ic_signal_kb_708 = 2131231715;

    public static final int ic_signal_kb_709 = 2131231716;

    public static final int ic_signal_kb_71 = 2131231717;

    public static final int ic_signal_kb_710 = 2131231718;

    public static final int ic_signal_kb_711 = 2131231719;

    public static final int ic_signal_kb_712 = 2131231720;

    public static final int ic_signal_kb_713 = 2131231721;

    public static final int ic_signal_kb_714 = 2131231722;

    public static final int ic_signal_kb_715 = 2131231723;

    public static final int ic_signal_kb_716 = 2131231724;

    public static final int ic_signal_kb_717 = 2131231725;

    public static final int ic_signal_kb_718 = 2131231726;

    public static final int ic_signal_kb_719 = 2131231727;

    public static final int ic_signal_kb_72 = 2131231728;

    public static final int ic_signal_kb_720 = 2131231729;

    public static final int ic_signal_kb_721 = 2131231730;

    public static final int ic_signal_kb_722 = 2131231731;

    public static final int ic_signal_kb_723 = 2131231732;

    public static final int ic_signal_kb_724 = 2131231733;

    public static final int ic_signal_kb_725 = 2131231734;

    public static final int ic_signal_kb_726 = 2131231735;

    public static final int ic_signal_kb_727 = 2131231736;

    public static final int ic_signal_kb_728 = 2131231737;

    public static final int ic_signal_kb_729 = 2131231738;

    public static final int ic_signal_kb_73 = 2131231739;

    public static final int ic_signal_kb_730 = 2131231740;

    public static final int ic_signal_kb_731 = 2131231741;

    public static final int ic_signal_kb_732 = 2131231742;

    public static final int ic_signal_kb_733 = 2131231743;

    public static final int ic_signal_kb_734 = 2131231744;

    public static final int ic_signal_kb_735 = 2131231745;

    public static final int ic_signal_kb_736 = 2131231746;

    public static final int ic_signal_kb_737 = 2131231747;

    public static final int ic_signal_kb_738 = 2131231748;

    public static final int ic_signal_kb_739 = 2131231749;

    public static final int ic_signal_kb_74 = 2131231750;

    public static final int ic_signal_kb_740 = 2131231751;

    public static final int ic_signal_kb_741 = 2131231752;

    public static final int ic_signal_kb_742 = 2131231753;

    public static final int ic_signal_kb_743 = 2131231754;

    public static final int ic_signal_kb_744 = 2131231755;

    public static final int ic_signal_kb_745 = 2131231756;

    public static final int ic_signal_kb_746 = 2131231757;

    public static final int ic_signal_kb_747 = 2131231758;

    public static final int ic_signal_kb_748 = 2131231759;

    public static final int ic_signal_kb_749 = 2131231760;

    public static final int ic_signal_kb_75 = 2131231761;

    public static final int ic_signal_kb_750 = 2131231762;

    public static final int ic_signal_kb_751 = 2131231763;

    public static final int ic_signal_kb_752 = 2131231764;

    public static final int ic_signal_kb_753 = 2131231765;

    public static final int ic_signal_kb_754 = 2131231766;

    public static final int ic_signal_kb_755 = 2131231767;

    public static final int ic_signal_kb_756 = 2131231768;

    public static final int ic_signal_kb_757 = 2131231769;

    public static final int ic_signal_kb_758 = 2131231770;

    public static final int ic_signal_kb_759 = 2131231771;

    public static final int ic_signal_kb_76 = 2131231772;

    public static final int ic_signal_kb_760 = 2131231773;

    public static final int ic_signal_kb_761 = 2131231774;

    public static final int ic_signal_kb_762 = 2131231775;

    public static final int ic_signal_kb_763 = 2131231776;

    public static final int ic_signal_kb_764 = 2131231777;

    public static final int ic_signal_kb_765 = 2131231778;

    public static final int ic_signal_kb_766 = 2131231779;

    public static final int ic_signal_kb_767 = 2131231780;

    public static final int ic_signal_kb_768 = 2131231781;

    public static final int ic_signal_kb_769 = 2131231782;

    public static final int ic_signal_kb_77 = 2131231783;

    public static final int ic_signal_kb_770 = 2131231784;

    public static final int ic_signal_kb_771 = 2131231785;

    public static final int ic_signal_kb_772 = 2131231786;

    public static final int ic_signal_kb_773 = 2131231787;

    public static final int ic_signal_kb_774 = 2131231788;

    public static final int ic_signal_kb_775 = 2131231789;

    public static final int ic_signal_kb_776 = 2131231790;

    public static final int ic_signal_kb_777 = 2131231791;

    public static final int ic_signal_kb_778 = 2131231792;

    public static final int ic_signal_kb_779 = 2131231793;

    public static final int ic_signal_kb_78 = 2131231794;

    public static final int ic_signal_kb_780 = 2131231795;

    public static final int ic_signal_kb_781 = 2131231796;

    public static final int ic_signal_kb_782 = 2131231797;

    public static final int ic_signal_kb_783 = 2131231798;

    public static final int ic_signal_kb_784 = 2131231799;

    public static final int ic_signal_kb_785 = 2131231800;

    public static final int ic_signal_kb_786 = 2131231801;

    public static final int ic_signal_kb_787 = 2131231802;

    public static final int ic_signal_kb_788 = 2131231803;

    public static final int ic_signal_kb_789 = 2131231804;

    public static final int ic_signal_kb_79 = 2131231805;

    public static final int ic_signal_kb_790 = 2131231806;

    public static final int ic_signal_kb_791 = 2131231807;

    public static final int ic_signal_kb_792 = 2131231808;

    public static final int ic_signal_kb_793 = 2131231809;

    public static final int ic_signal_kb_794 = 2131231810;

    public static final int ic_signal_kb_795 = 2131231811;

    public static final int ic_signal_kb_796 = 2131231812;

    public static final int ic_signal_kb_797 = 2131231813;

    public static final int ic_signal_kb_798 = 2131231814;

    public static final int ic_signal_kb_799 = 2131231815;

    public static final int ic_signal_kb_8 = 2131231816;

    public static final int ic_signal_kb_80 = 2131231817;

    public static final int ic_signal_kb_800 = 2131231818;

    public static final int ic_signal_kb_801 = 2131231819;

    public static final int ic_signal_kb_802 = 2131231820;

    public static final int ic_signal_kb_803 = 2131231821;

    public static final int ic_signal_kb_804 = 2131231822;

    public static final int ic_signal_kb_805 = 2131231823;

    public static final int ic_signal_kb_806 = 2131231824;

    public static final int ic_signal_kb_807 = 2131231825;

    public static final int ic_signal_kb_808 = 2131231826;

    public static final int ic_signal_kb_809 = 2131231827;

    public static final int ic_signal_kb_81 = 2131231828;

    public static final int ic_signal_kb_810 = 2131231829;

    public static final int ic_signal_kb_811 = 2131231830;

    public static final int ic_signal_kb_812 = 2131231831;

    public static final int ic_signal_kb_813 = 2131231832;

    public static final int ic_signal_kb_814 = 2131231833;

    public static final int ic_signal_kb_815 = 2131231834;

    public static final int ic_signal_kb_816 = 2131231835;

    public static final int ic_signal_kb_817 = 2131231836;

    public static final int ic_signal_kb_818 = 2131231837;

    public static final int ic_signal_kb_819 = 2131231838;

    public static final int ic_signal_kb_82 = 2131231839;

    public static final int ic_signal_kb_820 = 2131231840;

    public static final int ic_signal_kb_821 = 2131231841;

    public static final int ic_signal_kb_822 = 2131231842;

    public static final int ic_signal_kb_823 = 2131231843;

    public static final int ic_signal_kb_824 = 2131231844;

    public static final int ic_signal_kb_825 = 2131231845;

    public static final int ic_signal_kb_826 = 2131231846;

    public static final int ic_signal_kb_827 = 2131231847;

    public static final int ic_signal_kb_828 = 2131231848;

    public static final int ic_signal_kb_829 = 2131231849;

    public static final int ic_signal_kb_83 = 2131231850;

    public static final int ic_signal_kb_830 = 2131231851;

    public static final int ic_signal_kb_831 = 2131231852;

    public static final int ic_signal_kb_832 = 2131231853;

    public static final int ic_signal_kb_833 = 2131231854;

    public static final int ic_signal_kb_834 = 2131231855;

    public static final int ic_signal_kb_835 = 2131231856;

    public static final int ic_signal_kb_836 = 2131231857;

    public static final int ic_signal_kb_837 = 2131231858;

    public static final int ic_signal_kb_838 = 2131231859;

    public static final int ic_signal_kb_839 = 2131231860;

    public static final int ic_signal_kb_84 = 2131231861;

    public static final int ic_signal_kb_840 = 2131231862;

    public static final int ic_signal_kb_841 = 2131231863;

    public static final int ic_signal_kb_842 = 2131231864;

    public static final int ic_signal_kb_843 = 2131231865;

    public static final int ic_signal_kb_844 = 2131231866;

    public static final int ic_signal_kb_845 = 2131231867;

    public static final int ic_signal_kb_846 = 2131231868;

    public static final int ic_signal_kb_847 = 2131231869;

    public static final int ic_signal_kb_848 = 2131231870;

    public static final int ic_signal_kb_849 = 2131231871;

    public static final int ic_signal_kb_85 = 2131231872;

    public static final int ic_signal_kb_850 = 2131231873;

    public static final int ic_signal_kb_851 = 2131231874;

    public static final int ic_signal_kb_852 = 2131231875;

    public static final int ic_signal_kb_853 = 2131231876;

    public static final int ic_signal_kb_854 = 2131231877;

    public static final int ic_signal_kb_855 = 2131231878;

    public static final int ic_signal_kb_856 = 2131231879;

    public static final int ic_signal_kb_857 = 2131231880;

    public static final int ic_signal_kb_858 = 2131231881;

    public static final int ic_signal_kb_859 = 2131231882;

    public static final int ic_signal_kb_86 = 2131231883;

    public static final int ic_signal_kb_860 = 2131231884;

    public static final int ic_signal_kb_861 = 2131231885;

    public static final int ic_signal_kb_862 = 2131231886;

    public static final int ic_signal_kb_863 = 2131231887;

    public static final int ic_signal_kb_864 = 2131231888;

    public static final int ic_signal_kb_865 = 2131231889;

    public static final int ic_signal_kb_866 = 2131231890;

    public static final int ic_signal_kb_867 = 2131231891;

    public static final int ic_signal_kb_868 = 2131231892;

    public static final int ic_signal_kb_869 = 2131231893;

    public static final int ic_signal_kb_87 = 2131231894;

    public static final int ic_signal_kb_870 = 2131231895;

    public static final int ic_signal_kb_871 = 2131231896;

    public static final int ic_signal_kb_872 = 2131231897;

    public static final int ic_signal_kb_873 = 2131231898;

    public static final int ic_signal_kb_874 = 2131231899;

    public static final int ic_signal_kb_875 = 2131231900;

    public static final int ic_signal_kb_876 = 2131231901;

    public static final int ic_signal_kb_877 = 2131231902;

    public static final int ic_signal_kb_878 = 2131231903;

    public static final int ic_signal_kb_879 = 2131231904;

    public static final int ic_signal_kb_88 = 2131231905;

    public static final int ic_signal_kb_880 = 2131231906;

    public static final int ic_signal_kb_881 = 2131231907;

    public static final int ic_signal_kb_882 = 2131231908;

    public static final int ic_signal_kb_883 = 2131231909;

    public static final int ic_signal_kb_884 = 2131231910;

    public static final int ic_signal_kb_885 = 2131231911;

    public static final int ic_signal_kb_886 = 2131231912;

    public static final int ic_signal_kb_887 = 2131231913;

    public static final int ic_signal_kb_888 = 2131231914;

    public static final int ic_signal_kb_889 = 2131231915;

    public static final int ic_signal_kb_89 = 2131231916;

    public static final int ic_signal_kb_890 = 2131231917;

    public static final int ic_signal_kb_891 = 2131231918;

    public static final int ic_signal_kb_892 = 2131231919;

    public static final int ic_signal_kb_893 = 2131231920;

    public static final int ic_signal_kb_894 = 2131231921;

    public static final int ic_signal_kb_895 = 2131231922;

    public static final int ic_signal_kb_896 = 2131231923;

    public static final int ic_signal_kb_897 = 2131231924;

    public static final int ic_signal_kb_898 = 2131231925;

    public static final int ic_signal_kb_899 = 2131231926;

    public static final int ic_signal_kb_9 = 2131231927;

    public static final int ic_signal_kb_90 = 2131231928;

    public static final int ic_signal_kb_900 = 2131231929;

    public static final int ic_signal_kb_901 = 2131231930;

    public static final int ic_signal_kb_902 = 2131231931;

    public static final int ic_signal_kb_903 = 2131231932;

    public static final int ic_signal_kb_904 = 2131231933;

    public static final int ic_signal_kb_905 = 2131231934;

    public static final int ic_signal_kb_906 = 2131231935;

    public static final int ic_signal_kb_907 = 2131231936;

    public static final int ic_signal_kb_908 = 2131231937;

    public static final int ic_signal_kb_909 = 2131231938;

    public static final int ic_signal_kb_91 = 2131231939;

    public static final int ic_signal_kb_910 = 2131231940;

    public static final int ic_signal_kb_911 = 2131231941;

    public static final int ic_signal_kb_912 = 2131231942;

    public static final int ic_signal_kb_913 = 2131231943;

    public static final int ic_signal_kb_914 = 2131231944;

    public static final int ic_signal_kb_915 = 2131231945;

    public static final int ic_signal_kb_916 = 2131231946;

    public static final int ic_signal_kb_917 = 2131231947;

    public static final int ic_signal_kb_918 = 2131231948;

    public static final int ic_signal_kb_919 = 2131231949;

    public static final int ic_signal_kb_92 = 2131231950;

    public static final int ic_signal_kb_920 = 2131231951;

    public static final int ic_signal_kb_921 = 2131231952;

    public static final int ic_signal_kb_922 = 2131231953;

    public static final int ic_signal_kb_923 = 2131231954;

    public static final int ic_signal_kb_924 = 2131231955;

    public static final int ic_signal_kb_925 = 2131231956;

    public static final int ic_signal_kb_926 = 2131231957;

    public static final int ic_signal_kb_927 = 2131231958;

    public static final int ic_signal_kb_928 = 2131231959;

    public static final int ic_signal_kb_929 = 2131231960;

    public static final int ic_signal_kb_93 = 2131231961;

    public static final int ic_signal_kb_930 = 2131231962;

    public static final int ic_signal_kb_931 = 2131231963;

    public static final int ic_signal_kb_932 = 2131231964;

    public static final int ic_signal_kb_933 = 2131231965;

    public static final int ic_signal_kb_934 = 2131231966;

    public static final int ic_signal_kb_935 = 2131231967;

    public static final int ic_signal_kb_936 = 2131231968;

    public static final int ic_signal_kb_937 = 2131231969;

    public static final int ic_signal_kb_938 = 2131231970;

    public static final int ic_signal_kb_939 = 2131231971;

    public static final int ic_signal_kb_94 = 2131231972;

    public static final int ic_signal_kb_940 = 2131231973;

    public static final int ic_signal_kb_941 = 2131231974;

    public static final int ic_signal_kb_942 = 2131231975;

    public static final int ic_signal_kb_943 = 2131231976;

    public static final int ic_signal_kb_944 = 2131231977;

    public static final int ic_signal_kb_945 = 2131231978;

    public static final int ic_signal_kb_946 = 2131231979;

    public static final int ic_signal_kb_947 = 2131231980;

    public static final int ic_signal_kb_948 = 2131231981;

    public static final int ic_signal_kb_949 = 2131231982;

    public static final int ic_signal_kb_95 = 2131231983;

    public static final int ic_signal_kb_950 = 2131231984;

    public static final int ic_signal_kb_951 = 2131231985;

    public static final int ic_signal_kb_952 = 2131231986;

    public static final int ic_signal_kb_953 = 2131231987;

    public static final int ic_signal_kb_954 = 2131231988;

    public static final int ic_signal_kb_955 = 2131231989;

    public static final int ic_signal_kb_956 = 2131231990;

    public static final int ic_signal_kb_957 = 2131231991;

    public static final int ic_signal_kb_958 = 2131231992;

    public static final int ic_signal_kb_959 = 2131231993;

    public static final int ic_signal_kb_96 = 2131231994;

    public static final int ic_signal_kb_960 = 2131231995;

    public static final int ic_signal_kb_961 = 2131231996;

    public static final int ic_signal_kb_962 = 2131231997;

    public static final int ic_signal_kb_963 = 2131231998;

    public static final int ic_signal_kb_964 = 2131231999;

    public static final int ic_signal_kb_965 = 2131232000;

    public static final int ic_signal_kb_966 = 2131232001;

    public static final int ic_signal_kb_967 = 2131232002;

    public static final int ic_signal_kb_968 = 2131232003;

    public static final int ic_signal_kb_969 = 2131232004;

    public static final int ic_signal_kb_97 = 2131232005;

    public static final int ic_signal_kb_970 = 2131232006;

    public static final int ic_signal_kb_971 = 2131232007;

    public static final int ic_signal_kb_972 = 2131232008;

    public static final int ic_signal_kb_973 = 2131232009;

    public static final int ic_signal_kb_974 = 2131232010;

    public static final int ic_signal_kb_975 = 2131232011;

    public static final int ic_signal_kb_976 = 2131232012;

    public static final int ic_signal_kb_977 = 2131232013;

    public static final int ic_signal_kb_978 = 2131232014;

    public static final int ic_signal_kb_979 = 2131232015;

    public static final int ic_signal_kb_98 = 2131232016;

    public static final int ic_signal_kb_980 = 2131232017;

    public static final int ic_signal_kb_981 = 2131232018;

    public static final int ic_signal_kb_982 = 2131232019;

    public static final int ic_signal_kb_983 = 2131232020;

    public static final int ic_signal_kb_984 = 2131232021;

    public static final int ic_signal_kb_985 = 2131232022;

    public static final int ic_signal_kb_986 = 2131232023;

    public static final int ic_signal_kb_987 = 2131232024;

    public static final int ic_signal_kb_988 = 2131232025;

    public static final int ic_signal_kb_989 = 2131232026;

    public static final int ic_signal_kb_99 = 2131232027;

    public static final int ic_signal_kb_990 = 2131232028;

    public static final int ic_signal_kb_991 = 2131232029;

    public static final int ic_signal_kb_992 = 2131232030;

    public static final int ic_signal_kb_993 = 2131232031;

    public static final int ic_signal_kb_994 = 2131232032;

    public static final int ic_signal_kb_995 = 2131232033;

    public static final int ic_signal_kb_996 = 2131232034;

    public static final int ic_signal_kb_997 = 2131232035;

    public static final int ic_signal_kb_998 = 2131232036;

    public static final int ic_signal_kb_999 = 2131232037;

    public static final int ic_signal_mb_10 = 2131232038;

    public static final int ic_signal_mb_100 = 2131232039;

    public static final int ic_signal_mb_101 = 2131232040;

    public static final int ic_signal_mb_102 = 2131232041;

    public static final int ic_signal_mb_103 = 2131232042;

    public static final int ic_signal_mb_104 = 2131232043;

    public static final int ic_signal_mb_105 = 2131232044;

    public static final int ic_signal_mb_106 = 2131232045;

    public static final int ic_signal_mb_107 = 2131232046;

    public static final int ic_signal_mb_108 = 2131232047;

    public static final int ic_signal_mb_109 = 2131232048;

    public static final int ic_signal_mb_11 = 2131232049;

    public static final int ic_signal_mb_110 = 2131232050;

    public static final int ic_signal_mb_111 = 2131232051;

    public static final int ic_signal_mb_112 = 2131232052;

    public static final int ic_signal_mb_113 = 2131232053;

    public static final int ic_signal_mb_114 = 2131232054;

    public static final int ic_signal_mb_115 = 2131232055;

    public static final int ic_signal_mb_116 = 2131232056;

    public static final int ic_signal_mb_117 = 2131232057;

    public static final int ic_signal_mb_118 = 2131232058;

    public static final int ic_signal_mb_119 = 2131232059;

    public static final int ic_signal_mb_12 = 2131232060;

    public static final int ic_signal_mb_120 = 2131232061;

    public static final int ic_signal_mb_121 = 2131232062;

    public static final int ic_signal_mb_122 = 2131232063;

    public static final int ic_signal_mb_123 = 2131232064;

    public static final int ic_signal_mb_124 = 2131232065;

    public static final int ic_signal_mb_125 = 2131232066;

    public static final int ic_signal_mb_126 = 2131232067;

    public static final int ic_signal_mb_127 = 2131232068;

    public static final int ic_signal_mb_128 = 2131232069;

    public static final int ic_signal_mb_129 = 2131232070;

    public static final int ic_signal_mb_13 = 2131232071;

    public static final int ic_signal_mb_130 = 2131232072;

    public static final int ic_signal_mb_131 = 2131232073;

    public static final int ic_signal_mb_132 = 2131232074;

    public static final int ic_signal_mb_133 = 2131232075;

    public static final int ic_signal_mb_134 = 2131232076;

    public static final int ic_signal_mb_135 = 2131232077;

    public static final int ic_signal_mb_136 = 2131232078;

    public static final int ic_signal_mb_137 = 2131232079;

    public static final int ic_signal_mb_138 = 2131232080;

    public static final int ic_signal_mb_139 = 2131232081;

    public static final int ic_signal_mb_14 = 2131232082;

    public static final int ic_signal_mb_140 = 2131232083;

    public static final int ic_signal_mb_141 = 2131232084;

    public static final int ic_signal_mb_142 = 2131232085;

    public static final int ic_signal_mb_143 = 2131232086;

    public static final int ic_signal_mb_144 = 2131232087;

    public static final int ic_signal_mb_145 = 2131232088;

    public static final int ic_signal_mb_146 = 2131232089;

    public static final int ic_signal_mb_147 = 2131232090;

    public static final int ic_signal_mb_148 = 2131232091;

    public static final int ic_signal_mb_149 = 2131232092;

    public static final int ic_signal_mb_15 = 2131232093;

    public static final int ic_signal_mb_150 = 2131232094;

    public static final int ic_signal_mb_151 = 2131232095;

    public static final int ic_signal_mb_152 = 2131232096;

    public static final int ic_signal_mb_153 = 2131232097;

    public static final int ic_signal_mb_154 = 2131232098;

    public static final int ic_signal_mb_155 = 2131232099;

    public static final int ic_signal_mb_156 = 2131232100;

    public static final int ic_signal_mb_157 = 2131232101;

    public static final int ic_signal_mb_158 = 2131232102;

    public static final int ic_signal_mb_159 = 2131232103;

    public static final int ic_signal_mb_16 = 2131232104;

    public static final int ic_signal_mb_160 = 2131232105;

    public static final int ic_signal_mb_161 = 2131232106;

    public static final int ic_signal_mb_162 = 2131232107;

    public static final int ic_signal_mb_163 = 2131232108;

    public static final int ic_signal_mb_164 = 2131232109;

    public static final int ic_signal_mb_165 = 2131232110;

    public static final int ic_signal_mb_166 = 2131232111;

    public static final int ic_signal_mb_167 = 2131232112;

    public static final int ic_signal_mb_168 = 2131232113;

    public static final int ic_signal_mb_169 = 2131232114;

    public static final int ic_signal_mb_17 = 2131232115;

    public static final int ic_signal_mb_170 = 2131232116;

    public static final int ic_signal_mb_171 = 2131232117;

    public static final int ic_signal_mb_172 = 2131232118;

    public static final int ic_signal_mb_173 = 2131232119;

    public static final int ic_signal_mb_174 = 2131232120;

    public static final int ic_signal_mb_175 = 2131232121;

    public static final int ic_signal_mb_176 = 2131232122;

    public static final int ic_signal_mb_177 = 2131232123;

    public static final int ic_signal_mb_178 = 2131232124;

    public static final int ic_signal_mb_179 = 2131232125;

    public static final int ic_signal_mb_18 = 2131232126;

    public static final int ic_signal_mb_180 = 2131232127;

    public static final int ic_signal_mb_181 = 2131232128;

    public static final int ic_signal_mb_182 = 2131232129;

    public static final int ic_signal_mb_183 = 2131232130;

    public static final int ic_signal_mb_184 = 2131232131;

    public static final int ic_signal_mb_185 = 2131232132;

    public static final int ic_signal_mb_186 = 2131232133;

    public static final int ic_signal_mb_187 = 2131232134;

    public static final int ic_signal_mb_188 = 2131232135;

    public static final int ic_signal_mb_189 = 2131232136;

    public static final int ic_signal_mb_19 = 2131232137;

    public static final int ic_signal_mb_190 = 2131232138;

    public static final int ic_signal_mb_191 = 2131232139;

    public static final int ic_signal_mb_192 = 2131232140;

    public static final int ic_signal_mb_193 = 2131232141;

    public static final int ic_signal_mb_194 = 2131232142;

    public static final int ic_signal_mb_195 = 2131232143;

    public static final int ic_signal_mb_196 = 2131232144;

    public static final int ic_signal_mb_197 = 2131232145;

    public static final int ic_signal_mb_198 = 2131232146;

    public static final int ic_signal_mb_199 = 2131232147;

    public static final int ic_signal_mb_1_0 = 2131232148;

    public static final int ic_signal_mb_1_1 = 2131232149;

    public static final int ic_signal_mb_1_2 = 2131232150;

    public static final int ic_signal_mb_1_3 = 2131232151;

    public static final int ic_signal_mb_1_4 = 2131232152;

    public static final int ic_signal_mb_1_5 = 2131232153;

    public static final int ic_signal_mb_1_6 = 2131232154;

    public static final int ic_signal_mb_1_7 = 2131232155;

    public static final int ic_signal_mb_1_8 = 2131232156;

    public static final int ic_signal_mb_1_9 = 2131232157;

    public static final int ic_signal_mb_20 = 2131232158;

    public static final int ic_signal_mb_200 = 2131232159;

    public static final int ic_signal_mb_200_plus = 2131232160;

    public static final int ic_signal_mb_21 = 2131232161;

    public static final int ic_signal_mb_22 = 2131232162;

    public static final int ic_signal_mb_23 = 2131232163;

    public static final int ic_signal_mb_24 = 2131232164;

    public static final int ic_signal_mb_25 = 2131232165;

    public static final int ic_signal_mb_26 = 2131232166;

    public static final int ic_signal_mb_27 = 2131232167;

    public static final int ic_signal_mb_28 = 2131232168;

    public static final int ic_signal_mb_29 = 2131232169;

    public static final int ic_signal_mb_2_0 = 2131232170;

    public static final int ic_signal_mb_2_1 = 2131232171;

    public static final int ic_signal_mb_2_2 = 2131232172;

    public static final int ic_signal_mb_2_3 = 2131232173;

    public static final int ic_signal_mb_2_4 = 2131232174;

    public static final int ic_signal_mb_2_5 = 2131232175;

    public static final int ic_signal_mb_2_6 = 2131232176;

    public static final int ic_signal_mb_2_7 = 2131232177;

    public static final int ic_signal_mb_2_8 = 2131232178;

    public static final int ic_signal_mb_2_9 = 2131232179;

    public static final int ic_signal_mb_30 = 2131232180;

    public static final int ic_signal_mb_31 = 2131232181;

    public static final int ic_signal_mb_32 = 2131232182;

    public static final int ic_signal_mb_33 = 2131232183;

    public static final int ic_signal_mb_34 = 2131232184;

    public static final int ic_signal_mb_35 = 2131232185;

    public static final int ic_signal_mb_36 = 2131232186;

    public static final int ic_signal_mb_37 = 2131232187;

    public static final int ic_signal_mb_38 = 2131232188;

    public static final int ic_signal_mb_39 = 2131232189;

    public static final int ic_signal_mb_3_0 = 2131232190;

    public static final int ic_signal_mb_3_1 = 2131232191;

    public static final int ic_signal_mb_3_2 = 2131232192;

    public static final int ic_signal_mb_3_3 = 2131232193;

    public static final int ic_signal_mb_3_4 = 2131232194;

    public static final int ic_signal_mb_3_5 = 2131232195;

    public static final int ic_signal_mb_3_6 = 2131232196;

    public static final int ic_signal_mb_3_7 = 2131232197;

    public static final int ic_signal_mb_3_8 = 2131232198;

    public static final int ic_signal_mb_3_9 = 2131232199;

    public static final int ic_signal_mb_40 = 2131232200;

    public static final int ic_signal_mb_41 = 2131232201;

    public static final int ic_signal_mb_42 = 2131232202;

    public static final int ic_signal_mb_43 = 2131232203;

    public static final int ic_signal_mb_44 = 2131232204;

    public static final int ic_signal_mb_45 = 2131232205;

    public static final int ic_signal_mb_46 = 2131232206;

    public static final int ic_signal_mb_47 = 2131232207;

    public static final int ic_signal_mb_48 = 2131232208;

    public static final int ic_signal_mb_49 = 2131232209;

    public static final int ic_signal_mb_4_0 = 2131232210;

    public static final int ic_signal_mb_4_1 = 2131232211;

    public static final int ic_signal_mb_4_2 = 2131232212;

    public static final int ic_signal_mb_4_3 = 2131232213;

    public static final int ic_signal_mb_4_4 = 2131232214;

    public static final int ic_signal_mb_4_5 = 2131232215;

    public static final int ic_signal_mb_4_6 = 2131232216;

    public static final int ic_signal_mb_4_7 = 2131232217;

    public static final int ic_signal_mb_4_8 = 2131232218;

    public static final int ic_signal_mb_4_9 = 2131232219;

    public static final int ic_signal_mb_50 = 2131232220;

    public static final int ic_signal_mb_51 = 2131232221;

    public static final int ic_signal_mb_52 = 2131232222;

    public static final int ic_signal_mb_53 = 2131232223;

    public static final int ic_signal_mb_54 = 2131232224;

    public static final int ic_signal_mb_55 = 2131232225;

    public static final int ic_signal_mb_56 = 2131232226;

    public static final int ic_signal_mb_57 = 2131232227;

    public static final int ic_signal_mb_58 = 2131232228;

    public static final int ic_signal_mb_59 = 2131232229;

    public static final int ic_signal_mb_5_0 = 2131232230;

    public static final int ic_signal_mb_5_1 = 2131232231;

    public static final int ic_signal_mb_5_2 = 2131232232;

    public static final int ic_signal_mb_5_3 = 2131232233;

    public static final int ic_signal_mb_5_4 = 2131232234;

    public static final int ic_signal_mb_5_5 = 2131232235;

    public static final int ic_signal_mb_5_6 = 2131232236;

    public static final int ic_signal_mb_5_7 = 2131232237;

    public static final int ic_signal_mb_5_8 = 2131232238;

    public static final int ic_signal_mb_5_9 = 2131232239;

    public static final int ic_signal_mb_60 = 2131232240;

    public static final int ic_signal_mb_61 = 2131232241;

    public static final int ic_signal_mb_62 = 2131232242;

    public static final int ic_signal_mb_63 = 2131232243;

    public static final int ic_signal_mb_64 = 2131232244;

    public static final int ic_signal_mb_65 = 2131232245;

    public static final int ic_signal_mb_66 = 2131232246;

    public static final int ic_signal_mb_67 = 2131232247;

    public static final int ic_signal_mb_68 = 2131232248;

    public static final int ic_signal_mb_69 = 2131232249;

    public static final int ic_signal_mb_6_0 = 2131232250;

    public static final int ic_signal_mb_6_1 = 2131232251;

    public static final int ic_signal_mb_6_2 = 2131232252;

    public static final int ic_signal_mb_6_3 = 2131232253;

    public static final int ic_signal_mb_6_4 = 2131232254;

    public static final int ic_signal_mb_6_5 = 2131232255;

    public static final int ic_signal_mb_6_6 = 2131232256;

    public static final int ic_signal_mb_6_7 = 2131232257;

    public static final int ic_signal_mb_6_8 = 2131232258;

    public static final int ic_signal_mb_6_9 = 2131232259;

    public static final int ic_signal_mb_70 = 2131232260;

    public static final int ic_signal_mb_71 = 2131232261;

    public static final int ic_signal_mb_72 = 2131232262;

    public static final int ic_signal_mb_73 = 2131232263;

    public static final int ic_signal_mb_74 = 2131232264;

    public static final int ic_signal_mb_75 = 2131232265;

    public static final int ic_signal_mb_76 = 2131232266;

    public static final int ic_signal_mb_77 = 2131232267;

    public static final int ic_signal_mb_78 = 2131232268;

    public static final int ic_signal_mb_79 = 2131232269;

    public static final int ic_signal_mb_7_0 = 2131232270;

    public static final int ic_signal_mb_7_1 = 2131232271;

    public static final int ic_signal_mb_7_2 = 2131232272;

    public static final int ic_signal_mb_7_3 = 2131232273;

    public static final int ic_signal_mb_7_4 = 2131232274;

    public static final int ic_signal_mb_7_5 = 2131232275;

    public static final int ic_signal_mb_7_6 = 2131232276;

    public static final int ic_signal_mb_7_7 = 2131232277;

    public static final int ic_signal_mb_7_8 = 2131232278;

    public static final int ic_signal_mb_7_9 = 2131232279;

    public static final int ic_signal_mb_80 = 2131232280;

    public static final int ic_signal_mb_81 = 2131232281;

    public static final int ic_signal_mb_82 = 2131232282;

    public static final int ic_signal_mb_83 = 2131232283;

    public static final int ic_signal_mb_84 = 2131232284;

    public static final int ic_signal_mb_85 = 2131232285;

    public static final int ic_signal_mb_86 = 2131232286;

    public static final int ic_signal_mb_87 = 2131232287;

    public static final int ic_signal_mb_88 = 2131232288;

    public static final int ic_signal_mb_89 = 2131232289;

    public static final int ic_signal_mb_8_0 = 2131232290;

    public static final int ic_signal_mb_8_1 = 2131232291;

    public static final int ic_signal_mb_8_2 = 2131232292;

    public static final int ic_signal_mb_8_3 = 2131232293;

    public static final int ic_signal_mb_8_4 = 2131232294;

    public static final int ic_signal_mb_8_5 = 2131232295;

    public static final int ic_signal_mb_8_6 = 2131232296;

    public static final int ic_signal_mb_8_7 = 2131232297;

    public static final int ic_signal_mb_8_8 = 2131232298;

    public static final int ic_signal_mb_8_9 = 2131232299;

    public static final int ic_signal_mb_90 = 2131232300;

    public static final int ic_signal_mb_91 = 2131232301;

    public static final int ic_signal_mb_92 = 2131232302;

    public static final int ic_signal_mb_93 = 2131232303;

    public static final int ic_signal_mb_94 = 2131232304;

    public static final int ic_signal_mb_95 = 2131232305;

    public static final int ic_signal_mb_96 = 2131232306;

    public static final int ic_signal_mb_97 = 2131232307;

    public static final int ic_signal_mb_98 = 2131232308;

    public static final int ic_signal_mb_99 = 2131232309;

    public static final int ic_signal_mb_9_0 = 2131232310;

    public static final int ic_signal_mb_9_1 = 2131232311;

    public static final int ic_signal_mb_9_2 = 2131232312;

    public static final int ic_signal_mb_9_3 = 2131232313;

    public static final int ic_signal_mb_9_4 = 2131232314;

    public static final int ic_signal_mb_9_5 = 2131232315;

    public static final int ic_signal_mb_9_6 = 2131232316;

    public static final int ic_signal_mb_9_7 = 2131232317;

    public static final int ic_signal_mb_9_8 = 2131232318;

    public static final int ic_signal_mb_9_9 = 2131232319;

    public static final int ic_skip = 2131232320;

    public static final int ic_sort_app = 2131232321;

    public static final int ic_splash_screen = 2131232322;

    public static final int ic_tick_icon = 2131232323;

    public static final int ic_update_black_24dp = 2131232324;

    public static final int ic_upload = 2131232325;

    public static final int ic_wifi = 2131232326;

    public static final int icon128 = 2131232327;

    public static final int mobile_n = 2131232346;

    public static final int others = 2131232370;

    public static final int privacy_bg = 2131232372;

    public static final int refresh_n = 2131232373;

    public static final int round_corner = 2131232374;

    public static final int small_arrow = 2131232375;

    public static final int wifi_n = 2131232380;

    public static final int zoom_btn = 2131232381;

    private drawable() {}
  }

  public static final class font {
    public static final int asap_condensed_medium = 2131296256;

    public static final int asap_condensed_regular = 2131296257;

    public static final int roboto_bold = 2131296258;

    public static final int roboto_medium = 2131296259;

    public static final int roboto_regular = 2131296260;

    private font() {}
  }

  public static final class id {
    public static final int adView = 2131361863;

    public static final int app_data_usage = 2131361876;

    public static final int app_delete = 2131361877;

    public static final int app_icon = 2131361878;

    public static final int app_image = 2131361879;

    public static final int app_name = 2131361880;

    public static final int app_time = 2131361881;

    public static final int app_time_open = 2131361882;

    public static final int app_usage = 2131361883;

    public static final int btnAppDataUsage = 2131361908;

    public static final int btnDataUsageGraph = 2131361909;

    public static final int btnHistory = 2131361910;

    public static final int btnSetting = 2131361911;

    public static final int btnSettings = 2131361912;

    public static final int btnSpeedTest = 2131361913;

    public static final int btnStart = 2131361914;

    public static final int btnViewResult = 2131361915;

    public static final int btn_pay = 2131361916;

    public static final int btn_rateus = 2131361917;

    public static final int btn_start = 2131361918;

    public static final int cardView = 2131361924;

    public static final int change_consent = 2131361934;

    public static final int consume_data_txt = 2131361953;

    public static final int consume_data_txt_msg = 2131361954;

    public static final int contact = 2131361955;

    public static final int content_frame = 2131361959;

    public static final int content_main = 2131361960;

    public static final int cvDownload = 2131361970;

    public static final int cvJitter = 2131361971;

    public static final int cvPing = 2131361972;

    public static final int cvTab = 2131361973;

    public static final int cvUpload = 2131361974;

    public static final int data_plan_days_txt = 2131361976;

    public static final int data_plan_txt = 2131361977;

    public static final int data_plan_txt_msg = 2131361978;

    public static final int datause = 2131361979;

    public static final int datause1 = 2131361980;

    public static final int dlArea = 2131362001;

    public static final int dlGauge = 2131362002;

    public static final int edit_days = 2131362018;

    public static final int edit_limit = 2131362019;

    public static final int emptyView = 2131362024;

    public static final int enable = 2131362025;

    public static final int enable_switch = 2131362026;

    public static final int enable_text = 2131362027;

    public static final int event = 2131362033;

    public static final int eventTitle = 2131362034;

    public static final int fail_button = 2131362039;

    public static final int group_ignore = 2131362063;

    public static final int group_system = 2131362064;

    public static final int group_uninstall = 2131362065;

    public static final int hide_view = 2131362071;

    public static final int hint = 2131362073;

    public static final int home_refresh = 2131362076;

    public static final int icon = 2131362079;

    public static final int ignore = 2131362084;

    public static final int img_cancel = 2131362087;

    public static final int img_close = 2131362088;

    public static final int img_permission = 2131362089;

    public static final int img_privacy = 2131362090;

    public static final int init_progress = 2131362094;

    public static final int insert_plan_btn = 2131362095;

    public static final int iv1 = 2131362104;

    public static final int iv2 = 2131362105;

    public static final int ivNext = 2131362106;

    public static final int ivPrev = 2131362107;

    public static final int layout = 2131362111;

    public static final int layoutContent = 2131362112;

    public static final int layout_show_hide = 2131362113;

    public static final int lin_exit_no = 2131362118;

    public static final int lin_exit_yes = 2131362119;

    public static final int lin_no = 2131362120;

    public static final int lin_yes = 2131362121;

    public static final int linearLayout1 = 2131362125;

    public static final int linear_data_plan = 2131362126;

    public static final int linear_layout_days = 2131362127;

    public static final int list = 2131362128;

    public static final int ll = 2131362131;

    public static final int llAppName = 2131362132;

    public static final int llData = 2131362133;

    public static final int llDate = 2131362134;

    public static final int llIcon = 2131362135;

    public static final int llImage = 2131362136;

    public static final int m = 2131362138;

    public static final int more = 2131362172;

    public static final int my_progressBar = 2131362198;

    public static final int name = 2131362199;

    public static final int no_plan = 2131362212;

    public static final int ok_btn = 2131362220;

    public static final int open = 2131362223;

    public static final int openapp = 2131362224;

    public static final int page_fail = 2131362229;

    public static final int page_init = 2131362230;

    public static final int page_serverSelect = 2131362231;

    public static final int page_test = 2131362232;

    public static final int percent_txt = 2131362243;

    public static final int pingArea = 2131362245;

    public static final int pkg_name = 2131362246;

    public static final int plan_action = 2131362247;

    public static final int privacy = 2131362250;

    public static final int privacy_webview = 2131362251;

    public static final int progressBar = 2131362252;

    public static final int progressBar1 = 2131362253;

    public static final int rView = 2131362256;

    public static final int rate = 2131362258;

    public static final int refreshme = 2131362261;

    public static final int rr_header = 2131362271;

    public static final int rvHistory = 2131362272;

    public static final int rvOtherDetail = 2131362273;

    public static final int serverList = 2131362299;

    public static final int set_plan_button = 2131362300;

    public static final int set_your_plan = 2131362301;

    public static final int share = 2131362302;

    public static final int skip_button = 2131362311;

    public static final int sort_group = 2131362319;

    public static final int speedChart = 2131362323;

    public static final int spinner = 2131362324;

    public static final int spinner1 = 2131362325;

    public static final int startDate_txt = 2131362337;

    public static final int sub_info = 2131362346;

    public static final int swService = 2131362350;

    public static final int swipe_refresh = 2131362351;

    public static final int switch_system_apps = 2131362353;

    public static final int switch_uninstall_appps = 2131362354;

    public static final int tabs = 2131362356;

    public static final int textView1 = 2131362381;

    public static final int textView2 = 2131362382;

    public static final int textView3 = 2131362383;

    public static final int textview_detail = 2131362393;

    public static final int textview_header = 2131362394;

    public static final int time = 2131362395;

    public static final int timeOpen = 2131362396;

    public static final int today_usage_txt = 2131362400;

    public static final int toolbar = 2131362402;

    public static final int toolbar_text = 2131362403;

    public static final int tvCurrentChart = 2131362415;

    public static final int tvDlText = 2131362416;

    public static final int tvDownload = 2131362417;

    public static final int tvDownloadSpeed = 2131362418;

    public static final int tvF = 2131362419;

    public static final int tvFailText = 2131362420;

    public static final int tvHistory = 2131362421;

    public static final int tvInitText = 2131362422;

    public static final int tvIpInfo = 2131362423;

    public static final int tvJitter = 2131362424;

    public static final int tvJitterLabel = 2131362425;

    public static final int tvJitterSpeed = 2131362426;

    public static final int tvJitterText = 2131362427;

    public static final int tvMobile = 2131362428;

    public static final int tvNetWorkName = 2131362429;

    public static final int tvNetworkName = 2131362430;

    public static final int tvNetworkType = 2131362431;

    public static final int tvNoData = 2131362432;

    public static final int tvNotice = 2131362433;

    public static final int tvPing = 2131362434;

    public static final int tvPingLabel = 2131362435;

    public static final int tvPingSpeed = 2131362436;

    public static final int tvPingText = 2131362437;

    public static final int tvSelectServerMessage = 2131362438;

    public static final int tvSelected = 2131362439;

    public static final int tvServerName = 2131362440;

    public static final int tvSignal = 2131362441;

    public static final int tvSignalLabel = 2131362442;

    public static final int tvTime = 2131362443;

    public static final int tvTitle = 2131362444;

    public static final int tvType = 2131362445;

    public static final int tvUlText = 2131362446;

    public static final int tvUpload = 2131362447;

    public static final int tvUploadSpeed = 2131362448;

    public static final int tvValue = 2131362449;

    public static final int tvWiFi = 2131362450;

    public static final int txt_consent = 2131362451;

    public static final int txt_consume = 2131362452;

    public static final int txt_data = 2131362453;

    public static final int txt_end_dt = 2131362454;

    public static final int txt_plan = 2131362455;

    public static final int txt_plan_days = 2131362456;

    public static final int txt_privacy = 2131362457;

    public static final int txt_start_dt = 2131362458;

    public static final int ulArea = 2131362459;

    public static final int vDivider = 2131362465;

    public static final int vpSpeed = 2131362474;

    public static final int vv = 2131362475;

    public static final int w = 2131362476;

    public static final int webview = 2131362477;

    public static final int wholelayout = 2131362479;

    public static final int your_plan_info = 2131362488;

    private id() {}
  }

  public static final class layout {
    public static final int activity_history = 2131558428;

    public static final int activity_main = 2131558429;

    public static final int activity_settings = 2131558430;

    public static final int activity_speed_result = 2131558431;

    public static final int activity_speed_test = 2131558432;

    public static final int change_consent = 2131558436;

    public static final int consent_form = 2131558437;

    public static final int exit_dialog = 2131558454;

    public static final int item_history = 2131558456;

    public static final int item_speed_chart = 2131558457;

    public static final int item_speed_test_detail = 2131558458;

    public static final int item_spinner_server = 2131558459;

    public static final int network_manager_activity_home = 2131558508;

    public static final int network_manager_activity_plan_history = 2131558509;

    public static final int network_manager_app_tracking_list_item = 2131558510;

    public static final int network_manager_expiredplan_item = 2131558511;

    public static final int network_manager_frg_home = 2131558512;

    public static final int network_manager_frg_mobile_tab = 2131558513;

    public static final int network_manager_frg_plan_tab = 2131558514;

    public static final int network_manager_frg_plan_tab_sub_layout = 2131558515;

    public static final int network_manager_network_manager_frg_wifi_tab = 2131558516;

    public static final int network_manager_no_plan_view = 2131558517;

    public static final int network_manager_notification_custom_view = 2131558518;

    public static final int network_manager_permission_dialog = 2131558519;

    public static final int network_manager_repeat_plan_view = 2131558520;

    public static final int network_manager_spinner_item = 2131558521;

    public static final int network_manager_textview_help_detail = 2131558522;

    public static final int network_manager_textview_help_header = 2131558523;

    public static final int permission_dialog = 2131558539;

    public static final int privacy_dialog = 2131558556;

    public static final int privacy_policy = 2131558557;

    public static final int purchase_activity = 2131558558;

    public static final int splashactivity = 2131558562;

    public static final int usage_manager_activity_detail = 2131558580;

    public static final int usage_manager_activity_ignore = 2131558581;

    public static final int usage_manager_activity_main = 2131558582;

    public static final int usage_manager_activity_settings = 2131558583;

    public static final int usage_manager_item_detail = 2131558584;

    public static final int usage_manager_item_ignore = 2131558585;

    public static final int usage_manager_item_list = 2131558586;

    private layout() {}
  }

  public static final class menu {
    public static final int detail = 0x7f0e0000;

    public static final int home_opion_menu = 0x7f0e0003;

    public static final int menu_main = 0x7f0e0004;

    private menu() {}
  }

  public static final class mipmap {
    public static final int ic_launcher = 0x7f0f0000;

    public static final int ic_launcher_round = 0x7f0f0001;

    private mipmap() {}
  }

  public static final class string {
    public static final int app_info = 2131820572;

    public static final int app_name = 2131820573;

    public static final int clickfordetail = 2131820582;

    public static final int close = 2131820583;

    public static final int confirmation = 2131820602;

    public static final int confirmation1 = 2131820603;

    public static final int data_access_permission = 2131820605;

    public static final int datalimit = 2131820606;

    public static final int day_label = 2131820607;

    public static final int days = 2131820608;

    public static final int detail = 2131820609;

    public static final int do_not_kill = 2131820610;

    public static final int duration = 2131820611;

    public static final int enable_apps_monitor = 2131820612;

    public static final int enable_apps_monitoring = 2131820613;

    public static final int err_fieldrequire = 2131820614;

    public static final int err_minrequire = 2131820615;

    public static final int error_network_monitor_start = 2131820617;

    public static final int giv_permission = 2131820625;

    public static final int grant_success = 2131820626;

    public static final int hide_system_apps = 2131820628;

    public static final int hide_uninstall_apps = 2131820629;

    public static final int ignore = 2131820631;

    public static final int ignore_hint = 2131820632;

    public static final int ignore_list = 2131820633;

    public static final int ignore_success = 2131820634;

    public static final int initFail_configError = 2131820635;

    public static final int initFail_noServers = 2131820636;

    public static final int initFail_retry = 2131820637;

    public static final int init_init = 2131820638;

    public static final int init_selecting = 2131820639;

    public static final int insert_plan = 2131820640;

    public static final int link_plan_hdr = 2131820643;

    public static final int maxreq = 2131820679;

    public static final int minreq = 2131820680;

    public static final int mob = 2131820681;

    public static final int mobile_sub1 = 2131820682;

    public static final int mobile_sub2 = 2131820683;

    public static final int more = 2131820684;

    public static final int network_speed_download = 2131820724;

    public static final int network_speed_title = 2131820725;

    public static final int network_speed_upload = 2131820726;

    public static final int new_plan = 2131820727;

    public static final int no = 2131820728;

    public static final int no_plan_set_dtl = 2131820729;

    public static final int noitem = 2131820730;

    public static final int noplanspeci = 2131820731;

    public static final int noplanyet = 2131820732;

    public static final int not_support = 2131820733;

    public static final int noti_usagetitle = 2131820734;

    public static final int notification_message = 2131820735;

    public static final int notification_title = 2131820736;

    public static final int notify_dailylimit_exceed_dtl = 2131820737;

    public static final int notify_dailylimit_exceed_hdr = 2131820738;

    public static final int ok = 2131820746;

    public static final int open = 2131820747;

    public static final int permission_required = 2131820753;

    public static final int plan = 2131820754;

    public static final int plan_expiry_dtl = 2131820755;

    public static final int plan_expiry_hdr = 2131820756;

    public static final int plan_hdr = 2131820757;

    public static final int plan_hdr1 = 2131820758;

    public static final int plan_history_dtl = 2131820759;

    public static final int plan_insert = 2131820760;

    public static final int plan_repeat_dtl = 2131820761;

    public static final int planhistory = 2131820762;

    public static final int privacy_close = 2131820763;

    public static final int refresh = 2131820764;

    public static final int refresh1 = 2131820765;

    public static final int reset_plan = 2131820766;

    public static final int reset_time = 2131820767;

    public static final int resetapp = 2131820768;

    public static final int resetapp1 = 2131820769;

    public static final int resetapp_dialog_msg = 2131820770;

    public static final int resetapp_dtl = 2131820771;

    public static final int serverSelect_message = 2131820780;

    public static final int set_no_plan = 2131820781;

    public static final int settings = 2131820782;

    public static final int settings_function = 2131820783;

    public static final int settings_more = 2131820784;

    public static final int share_desc = 2131820785;

    public static final int skip = 2131820786;

    public static final int skipfortoday = 2131820787;

    public static final int slogan = 2131820788;

    public static final int sort = 2131820789;

    public static final int sort_by = 2131820790;

    public static final int start = 2131820791;

    public static final int start_day = 2131820792;

    public static final int testFail_err = 2131820795;

    public static final int testFail_retry = 2131820796;

    public static final int test_dl = 2131820797;

    public static final int test_jitter = 2131820798;

    public static final int test_ping = 2131820799;

    public static final int test_restart = 2131820800;

    public static final int test_share = 2131820801;

    public static final int test_speedMeasure = 2131820802;

    public static final int test_timeMeasure = 2131820803;

    public static final int test_ul = 2131820804;

    public static final int times = 2131820805;

    public static final int times_only = 2131820806;

    public static final int toast_permission = 2131820807;

    public static final int total = 2131820808;

    public static final int update_plan = 2131820809;

    public static final int wifi = 2131820812;

    public static final int wifi_data = 2131820813;

    public static final int yes = 2131820814;

    public static final int your_plan = 2131820815;

    private string() {}
  }

  public static final class style {
    public static final int AppTheme = 2131886088;

    public static final int ProgressStyle = 2131886418;

    public static final int TabTheme = 2131886486;

    public static final int ToolbarStyle1 = 2131886825;

    private style() {}
  }

  public static final class styleable {
    public static final int[] GaugeView = { 2130969058, 2130969059, 2130969060, 2130969061, 2130969062, 2130969063 };

    public static final int GaugeView_gauge_angles = 0;

    public static final int GaugeView_gauge_backgroundColor = 1;

    public static final int GaugeView_gauge_fillColor = 2;

    public static final int GaugeView_gauge_maxValue = 3;

    public static final int GaugeView_gauge_startAngle = 4;

    public static final int GaugeView_gauge_strokeWidth = 5;

    private styleable() {}
  }
}
