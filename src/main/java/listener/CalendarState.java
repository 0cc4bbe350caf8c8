package listener;

/** Item click callback of the picture picker's adapters (albums, media grid; see app.preview.ItemClickListener): position and the clicked item. */
public interface CalendarState {
    void onItemClick(int position, Object item);
}
