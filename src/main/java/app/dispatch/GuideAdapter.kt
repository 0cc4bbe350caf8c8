/*
 * Shows a fixed list of drawable resources in a RecyclerView, one page per entry, with each page
 * inflated from item_guide_page as a single ImageView.
 */
package app.dispatch

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.dorvero.ph.R

class GuideAdapter(
    val images: IntArray,
) : RecyclerView.Adapter<GuideImageHolder>() {

    override fun getItemCount(): Int = images.size

    override fun onBindViewHolder(holder: GuideImageHolder, position: Int) {
        holder.image.setImageResource(images[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GuideImageHolder {
        // The cast requires the layout's root to be an ImageView; passing false leaves attaching
        // the view to RecyclerView.
        val image = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_guide_page, parent, false) as ImageView
        return GuideImageHolder(image)
    }
}
