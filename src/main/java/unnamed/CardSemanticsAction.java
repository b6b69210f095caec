/*
 * Two callbacks share one l_2 class, selected by kind. Kind 0 writes a content description onto a
 * semantics receiver, substituting an empty string for null. Any other kind handles an image load
 * result for a card view holder and returns its drawable.
 */
package unnamed;

import D0.B;
import D0.y_2;

import Tc.D_2;

import cards.CardAdapter;

import databinding.CardItemBinding;

import gd.l_2;

import app.imageservice.ImageState;

import hd.m_2;

public final class CardSemanticsAction implements l_2 {
    public final int kind;
    public final Object state;

    public CardSemanticsAction(Object state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object e(Object obj) {
        switch (this.kind) {
            case 0:
                B semanticsPropertyReceiver = (B) obj;
                m_2.e(semanticsPropertyReceiver, "$this$semantics");
                String description = (String) this.state;
                // A null description becomes "", so y_2.c always receives a non-null string.
                if (description == null) {
                    description = "";
                }
                y_2.c(semanticsPropertyReceiver, description);
                return D_2.a;
            default:
                ImageState imageResult = (ImageState) obj;
                CardAdapter.ViewHolder viewHolder = (CardAdapter.ViewHolder) this.state;
                m_2.e(viewHolder, "this$0");
                m_2.e(imageResult, "it");
                // Only a successful load resets the card and image backgrounds; a failed load
                // keeps the existing ones. The drawable is returned in both cases.
                if (imageResult instanceof ImageState.Success) {
                    CardItemBinding binding = viewHolder.binding;
                    binding.card.setCardBackgroundColor(0);
                    binding.image.setBackgroundResource(17170445);
                }
                return imageResult.drawable;
        }
    }
}
