/*
 * Builds the card ad's views in code instead of from a layout: a MaterialCardView holding a
 * full-width image, appended to the parent. The binding's root is the parent, not the card.
 */
package databinding;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

import binding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

/** The card ad widget's views: a card (with a Material theme of its own) holding the ad's image. */
public final class CardAdBinding implements ViewBinding {
    public final ViewGroup root;
    public final MaterialCardView cardView;
    public final AppCompatImageView imageView;

    private CardAdBinding(ViewGroup root, MaterialCardView cardView, AppCompatImageView imageView) {
        this.root = root;
        this.cardView = cardView;
        this.imageView = imageView;
    }

    @Override
    public View getRoot() {
        return root;
    }

    /** Builds the card into the parent. */
    public static CardAdBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // MaterialCardView needs a MaterialComponents theme, so the card gets its own themed
        // context whatever theme the parent has.
        MaterialCardView cardView = new MaterialCardView(new ContextThemeWrapper(parent.getContext(), com.google.android.material.R.style.Theme_MaterialComponents_Light));
        // The views have no layout ids, so they get unique ids from generateViewId.
        cardView.setId(View.generateViewId());
        AppCompatImageView imageView = new AppCompatImageView(parent.getContext());
        imageView.setId(View.generateViewId());
        // With adjusted bounds and a WRAP_CONTENT height, the image's aspect ratio sets the card's
        // height, and CENTER_CROP fills the width.
        imageView.setAdjustViewBounds(true);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        cardView.addView(imageView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // The card is attached to parent here, so callers must not add it again.
        parent.addView(cardView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new CardAdBinding(parent, cardView, imageView);
    }
}
