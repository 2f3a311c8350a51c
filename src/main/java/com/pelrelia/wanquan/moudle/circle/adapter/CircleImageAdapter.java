/*
 * Shows a moment's pictures in a grid, either as remote file ids or, when isFakeData is set, as
 * local paths from a just-published post. Each string is wrapped in a Photo up front. Binding
 * sizes the cell, loads the image, and rewrites the Photo's path and placeholder. Tapping a
 * picture opens PhotoActivity with the whole list and the tapped index.
 */
package com.pelrelia.wanquan.moudle.circle.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.pelrelia.wanquan.R;
import com.pelrelia.wanquan.app.BaseActivity;
import com.pelrelia.wanquan.app.Global;
import com.pelrelia.wanquan.utils.ImageUtil;
import com.pelrelia.wanquan.utils.UiUtils;
import com.pelrelia.wanquan.widget.clip.ClipView;
import com.pelrelia.wanquan.widget.photo.Photo;
import com.pelrelia.wanquan.widget.photo.PhotoActivity;

import java.util.ArrayList;
import java.util.List;

public class CircleImageAdapter extends RecyclerView.Adapter<CircleImageAdapter.MyViewHolder> {

    private static int IMAGE_ONE_WIDTH = 245;
    private static int IMAGE_ONE_HEIGHT = 200;
    /**
     * Computed once when the class loads: the screen width minus 40 dp, split three ways. If 40 dp
     * is 120 px on a 1080 px screen, this gives (1080-120)/3 = 320 px square cells for any
     * gridCount other than 1.
     */
    private static int IMAGE_NORML_SIZE = (ClipView.getScreenWidth(BaseActivity.getmContext())
            - UiUtils.dip2px(40)) / 3;
    private ArrayList<Photo> list;
    private boolean isFakeData;
    private int mGridCount = 3;


    /**
     * @param list
     * @param gridCount 列数，注意：如果是1，则显示大图
     */
    public CircleImageAdapter(List<String> list, int gridCount) {
        // The incoming list must be non-null because setPhotoData iterates over it. A duplicate
        // path becomes a separate Photo.
        this.list = new ArrayList<>();
        setPhotoData(list);
        mGridCount = gridCount;
    }

    /**
     * @param list
     * @param gridCount
     * @param isFakeData 是否是从发布过来的假数据
     */
    public CircleImageAdapter(List<String> list, int gridCount, boolean isFakeData) {
        this.list = new ArrayList<>();
        setPhotoData(list);
        this.mGridCount = gridCount;
        this.isFakeData = isFakeData;
    }

    private void setPhotoData(List<String> list) {
        for (String path : list) {
            Photo p = new Photo();
            p.setPath(path);
            this.list.add(p);
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_circle_holder_image_item, parent, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        ViewGroup.LayoutParams llParams = holder.ll.getLayoutParams();
        // Cell size follows gridCount, but the image variant below follows the number of pictures.
        // So a grid count of 1 with several pictures still loads the large variant.
        if (mGridCount == 1){// 一行一个，则显示大图
            llParams.width = UiUtils.dip2px(IMAGE_ONE_WIDTH);
            llParams.height = UiUtils.dip2px(IMAGE_ONE_HEIGHT);
        }else {
            llParams.width = IMAGE_NORML_SIZE;
            llParams.height = IMAGE_NORML_SIZE;
        }
        holder.ll.setLayoutParams(llParams);

        // The position is stored on the layout so the click handler can pass the tapped index to
        // PhotoActivity.
        holder.ll.setTag(position);
        if (list != null && !TextUtils.isEmpty(list.get(position).getPath())){
            // 如果不是假数据
            if (!isFakeData){
                String urlPrefix = Global.FILE_DOWNLOAD + "?fileID=";
                String fileId = list.get(position).getPath();
                // Stripping the prefix keeps rebinding stable. A path abc first loads
                // abc&type=large and is rewritten to the prefix plus abc; the next bind strips it
                // back to abc instead of adding the prefix twice.
                if (fileId.startsWith(urlPrefix)) {
                    fileId = fileId.substring(urlPrefix.length());
                }
                if (list.size() == 1){//如果只有一张图则采用大图
                    ImageUtil.loadImageWithView(holder.im.getContext(),fileId + "&type=huge",holder.im);
                    list.get(position).setPlaceHolder(urlPrefix + fileId + "&type=huge");
                }else {
                    ImageUtil.loadImageWithView(holder.im.getContext(),fileId + "&type=large",holder.im);//普通图
                    list.get(position).setPlaceHolder(urlPrefix + fileId + "&type=large");
                }
                // Photo now carries the full download URL as its path and the sized variant as its
                // placeholder.
                list.get(position).setPath(urlPrefix + fileId);
            }else {
                // 本地图片
                ImageUtil.loadLocalImage(holder.im.getContext(),list.get(position).getPath(),holder.im);
                list.get(position).setPath(list.get(position).getPath());
                list.get(position).setPlaceHolder(list.get(position).getPath());
            }

        }
    }

    @Override
    public int getItemCount() {
        if (list == null){
            return 0;
        }
        return list.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        ImageView im;
        LinearLayout ll;

        public MyViewHolder(View view) {
            super(view);
            im = view.findViewById(R.id.im_dynamicview);
            ll = view.findViewById(R.id.ll_dynamiclayout);
            im.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Reads the index stored during binding. The context cast requires the row to be
            // inflated from an Activity.
            int tag = (int) ll.getTag();
            PhotoActivity.actionStart((Activity) ll.getContext(),list,tag);
        }
    }
}
