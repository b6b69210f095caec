package databinding;

import android.view.View;
import android.widget.ImageView;

import binding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

/** A card row's views (cards.CardAdapter's rows): its card, the root, and the card's image. */
public final class CardItemBinding implements ViewBinding {
    public final MaterialCardView card;
    public final ImageView image;

    public CardItemBinding(MaterialCardView card, ImageView image) {
        this.card = card;
        this.image = image;
    }

    @Override
    public View getRoot() {
        return card;
    }
}
