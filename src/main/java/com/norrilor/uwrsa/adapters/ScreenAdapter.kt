package com.norrilor.uwrsa.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.norrilor.uwrsa.databinding.RowScreensBinding
import com.norrilor.uwrsa.models.Screens

/**
 * list is the caller's own set of chosen screen ids and the row holders change it in place;
 * selected holds the ids to show as already checked.
 */
class ScreenAdapter(
    private val context: Context,
    private val list: ArrayList<Int>,
    private val selected: ArrayList<Int>
) :
    ListAdapter<Screens, ScreenAdapter.TrainingViewHolder>(
        CategoryComparator()
    ) {

    private val seeded = HashSet<Int>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TrainingViewHolder {
        return TrainingViewHolder(
            RowScreensBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ), context, list, selected
        )
    }

    override fun onBindViewHolder(holder: TrainingViewHolder, position: Int) {
        val current = getItem(position)

        if (current != null) {
            // A pre-assigned screen is put into list the first time its row is bound, so the
            // caller's list includes it without a tap, and it stays out once the user unticks it.
            if (selected.contains(current.screen_id) && seeded.add(current.screen_id) && !list.contains(current.screen_id)) {
                list.add(current.screen_id)
            }
            holder.bind(current)
        }
    }

    class TrainingViewHolder(
        private val binding: RowScreensBinding,
        private val context: Context,
        private val list: ArrayList<Int>,
        private val selected: ArrayList<Int>
    ) :
        RecyclerView.ViewHolder(binding.root) {



        fun bind(
            item: Screens
        ) {
            // capitalize upper-cases only the first character.
            binding.category.text = item.category_name.capitalize()
            binding.itemName.text = item.screen_name.capitalize()


            // A reused row still holds the listener of the screen it showed before; dropped so that
            // setting the ticks below records nothing for that other screen.
            binding.itemName.setOnCheckedChangeListener(null)
            binding.itemName.isChecked = list.contains(item.screen_id)


            // Checking adds screen_id to list only if it is absent, so there are no duplicates.
            // Unchecking removes it.
            binding.itemName.setOnCheckedChangeListener { _, b ->
                if(b){
                    if(!list.contains(item.screen_id)){
                        list.add(item.screen_id)
                    }
                }else{
                    if(list.contains(item.screen_id)){
                        // On a MutableList<Int>, remove takes the value, so this drops the
                        // screen_id itself, not the entry at that index.
                        list.remove(item.screen_id)
                    }
                }

            }
        }


    }

    /**
     * Rows are matched by screen_id.
     */
    class CategoryComparator : DiffUtil.ItemCallback<Screens>() {
        override fun areItemsTheSame(oldItem: Screens, newItem: Screens) =
            (oldItem.screen_id == newItem.screen_id)


        override fun areContentsTheSame(oldItem: Screens, newItem: Screens) =
            oldItem == newItem

    }

}
