/*
 * Holds the four views of a card list row, looked up once by id when the holder is created, so
 * binding code does not search the view tree each time.
 */
package app.cards.list;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import taxi.caspiy.R;

public final class CardViewHolder extends RecyclerView.ViewHolder {

    public final ImageView logoView;
    public final TextView maskedNameView;
    public final ImageView deleteView;
    public final ImageView chooseView;

    public CardViewHolder(View view) {

        super(view);

        View itemView = view;

        // The row layout must contain all four ids; a missing one leaves its field null.
        logoView = itemView.findViewById(R.id.acq_card_list_item_logo);
        maskedNameView = itemView.findViewById(R.id.acq_card_list_item_masked_name);
        deleteView = itemView.findViewById(R.id.acq_card_list_item_delete);
        chooseView = itemView.findViewById(R.id.acq_card_list_item_choose);
    }
}
