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


        var selectedPosition: Int = RecyclerView.NO_POSITION

        fun bind(
            item: Screens
        ) {
            // capitalize upper-cases only the first character.
            binding.category.text = item.category_name.capitalize()
            binding.itemName.text = item.screen_name.capitalize()


            // A reused row still holds the listener of the screen it showed before; dropped so that
            // setting the ticks below records nothing for that other screen.
            binding.itemName.setOnCheckedChangeListener(null)
            binding.itemName.isChecked = (position == selectedPosition)


            // Pre-check screens that are already assigned and record them as chosen
            if(selected.size !=0){
                // Any screen already in selected is checked and added to list once, so the
                // caller's list includes pre-assigned screens without anyone tapping them.
                for(x in selected){
                    if(x == item.screen_id){
                        binding.itemName.isChecked = true
                        if(!list.contains(x)){
                            list.add(x)
                        }
                    }
                }
            }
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
