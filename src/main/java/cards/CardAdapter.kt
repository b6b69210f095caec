package cards

import databinding.CardItemBinding

/** Card rows: each row's holder keeps its views' binding. */
class CardAdapter {
    class ViewHolder(@JvmField val binding: CardItemBinding)
}
