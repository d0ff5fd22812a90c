/*
 * Shows one row per AppItemExtended: app name, a usage bar sized by the item's view weight, a
 * readable mobile or Wi-Fi byte count and the app icon. flg chooses the figure, 0 for mobile and
 * any other value for Wi-Fi, and unitName is passed through to FileSize.getReadableFileSize.
 * Screen density is read once in the constructor and reused for every row's bar height, and rows
 * are inflated from network_manager_app_tracking_list_item.
 */
package data.manager.appcompany.NetworkManager.UI.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

import data.manager.appcompany.NetworkManager.Operations.Util.AppUtil;
import data.manager.appcompany.NetworkManager.Operations.Util.FileSize;
import data.manager.appcompany.NetworkManager.UI.Model.AppItemExtended;
import data.manager.appcompany.R;

import java.util.List;
import java.util.Locale;

public class AppUsageAdpter extends RecyclerView.Adapter<AppUsageAdpter.MyViewHolder> {

    private final List<AppItemExtended> mData;
    private final Context context;
    private final long mTotal;
    private final int flg;
    /**
     * Pixels per dp, fixed at construction.
     */
    float density;
    private final String unitName;
    /**
     * Scratch value shared by all binds; it only holds the weight of the row being bound.
     */
    float weight;


    public AppUsageAdpter(Context context, long mTotal, List<AppItemExtended> mData, int flg, String units) {
        this.mData = mData;
        this.context = context;
        this.mTotal = mTotal;
        this.flg = flg;
        this.unitName = units;

        density = context.getResources().getDisplayMetrics().density;

    }

    /**
     * Returns null when position is at or past the end of the list, e.g. position 5 on a five-item
     * list.
     */
    public AppItemExtended getItemInfoByPosition(int position) {

        if (mData.size() > position)
            return mData.get(position);
        return null;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.network_manager_app_tracking_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        AppItemExtended item = getItemInfoByPosition(position);
        holder.app_name.setText(item.mName);
        weight = item.getViewWeight();

        // A zero width with a weight makes the bar share the row in proportion to getViewWeight().
        // Its height is 16 dp: 16 times the density, so density 3 gives 48 px and 0.75 gives 12 px.
        holder.usageBar.setLayoutParams(new  LinearLayout.LayoutParams(0, (int) (16* density), weight));

        // Which of the two usage labels shows depends on the weight: 5.0 uses datause1 and hides
        // datause, 2.0 the reverse. Both visibilities are set every time because recycled holders
        // keep the state of the row they last showed.
        if (weight >= 3.5) {
            holder.mDataUsage.setVisibility(View.GONE);
            holder.mDataUsage1.setVisibility(View.VISIBLE);

            // flg 0 reads mMobile; every other flg reads mWifi.
            if (flg == 0) {
                holder.mDataUsage1.setText(String.format(Locale.getDefault(), "%s", FileSize.getReadableFileSize(item.mMobile,unitName)));
            } else {
                holder.mDataUsage1.setText(String.format(Locale.getDefault(), "%s", FileSize.getReadableFileSize(item.mWifi,unitName)));
            }
        } else {
            holder.mDataUsage.setVisibility(View.VISIBLE);
            holder.mDataUsage1.setVisibility(View.GONE);

            if (flg == 0) {
                holder.mDataUsage.setText(String.format(Locale.getDefault(), "%s", FileSize.getReadableFileSize(item.mMobile,unitName)));
            } else {
                holder.mDataUsage.setText(String.format(Locale.getDefault(), "%s", FileSize.getReadableFileSize(item.mWifi,unitName)));
            }
        }

        // Glide loads the package icon asynchronously, caches both source and transformed images
        // on disk, falls back to ic_default_app on failure and cross-fades the result in; binding
        // the same holder again replaces its pending request.
        Glide.with(context)
                .load(AppUtil.getPackageIcon(context, item.mPackageName))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .error(context.getDrawable(R.drawable.ic_default_app))
                .transition(new DrawableTransitionOptions().crossFade())
                .into(holder.mIcon);
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Views are looked up once per inflated row so binding does not search the tree again.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        private final ImageView mIcon;
        private final TextView app_name;
        private final TextView mDataUsage;
        private final TextView mDataUsage1;
        private final LinearLayout usageBar;

        MyViewHolder(View view) {
            super(view);
            mIcon = view.findViewById(R.id.app_icon);
            app_name = view.findViewById(R.id.app_name);
            mDataUsage = view.findViewById(R.id.datause);
            mDataUsage1 = view.findViewById(R.id.datause1);
            usageBar=view.findViewById(R.id.vv);
        }
    }
}
