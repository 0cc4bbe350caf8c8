/*
 * Lists XuqiuBean entries in rows inflated from item_xq, each showing content text, a like count
 * and an icon chosen by the entry's status. The constructor keeps the caller's list by reference,
 * so the owner's later edits show up once the adapter is notified. Taps on the icon go to a
 * PositionClickListener built with this adapter, the row position and 2, where UploadImageAdapter
 * passes 1.
 */
package app.feedback.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zaltabex.libbasecoreui.feedback.XuqiuBean;
import com.dorvero.ph.R;

import java.util.ArrayList;

import app.callback.CallbackDispatcher;

import app.preview.PositionClickListener;

public final class RequestAdapter extends RecyclerView.Adapter<RequestViewHolder> {
    public final ArrayList<XuqiuBean> requests;
    public CallbackDispatcher listener;

    public RequestAdapter(ArrayList<XuqiuBean> requests) {
        this.requests = requests;
    }

    @NonNull
    @Override
    public RequestViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_xq, parent, false);
        return new RequestViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RequestViewHolder holder, int position) {
        // Status 0 shows icon_choice_nor; any other value, such as 1 or -1, shows icon_choice_sel.
        if (((XuqiuBean) requests.get(position)).getStatus() == 0) {
            holder.likeIcon.setImageResource(R.mipmap.icon_choice_nor);
        } else {
            holder.likeIcon.setImageResource(R.mipmap.icon_choice_sel);
        }

        holder.contentText.setText(((XuqiuBean) requests.get(position)).getContent());
        // String.valueOf turns the count into text; if getLikes returns an int, passing it
        // straight to setText would pick the resource-id overload.
        String likes = String.valueOf(requests.get(position).getLikes());
        holder.likesText.setText(likes);

        holder.likeIcon.setOnClickListener(new PositionClickListener(this, position, 2));
    }

    @Override
    public int getItemCount() {
        return requests.size();
    }
}
