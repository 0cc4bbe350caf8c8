/*
 * Shows picked images in item_upload_pic rows, loading each path or URI string with Glide into the
 * holder's addButton view. Each row's delete icon gets a PositionClickListener built with this
 * adapter, the row position and 1. imagePaths is the caller's own list, not a copy, and positions
 * captured by listeners stay as they were at bind time until rows are rebound after a removal.
 */
package app.feedback.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dorvero.ph.R;

import java.util.ArrayList;

import app.preview.PositionClickListener;

/**
 * 上传图片列表的 RecyclerView 适配器。
 */
public final class UploadImageAdapter extends RecyclerView.Adapter<UploadPicViewHolder> {

    /**
     * Passed to Glide.with, so image loads are tied to this context's lifecycle.
     */
    public final Context context;
    public final ArrayList<String> imagePaths; // 存储图片的URI或路径
    public OnTypeSelectedListener listener; // 事件回调

    public UploadImageAdapter(Context context, ArrayList<String> imagePaths) {
        this.context = context;
        this.imagePaths = imagePaths;
    }

    @NonNull
    @Override
    public UploadPicViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // 加载每个图片项的布局文件 item_upload_pic.xml
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_upload_pic, parent, false);
        return new UploadPicViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull UploadPicViewHolder holder, int position) {
        // 使用Glide加载图片
        Glide.with(context)
                .load(imagePaths.get(position))
                .into(holder.addButton); // 将图片加载到 addButton

        // 为删除按钮设置点击事件
        holder.deleteButton.setOnClickListener(new PositionClickListener(this, position, 1));
    }

    @Override
    public int getItemCount() {
        return imagePaths.size();
    }
}
