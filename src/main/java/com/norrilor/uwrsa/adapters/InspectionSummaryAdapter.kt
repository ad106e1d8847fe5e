/*
 * Lists inspection summaries in a RecyclerView, with each row showing completion, score,
 * percentage and a letter grade, and opens a details screen with every section's score when the
 * row's button is tapped. setData keeps the full list in `list` and hands it to ListAdapter, which
 * diffs it against the rows already shown using CategoryComparator. The Filter searches that
 * stored full list, not the rows on screen, and submits the matches. Clearing the search therefore
 * brings back every item from the last setData call.
 */
package com.norrilor.uwrsa.adapters

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable

import androidx.navigation.Navigation
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.norrilor.uwrsa.R
import com.norrilor.uwrsa.databinding.RowInspectionsBinding
import com.norrilor.uwrsa.models.Inspection_Summary
import com.norrilor.uwrsa.utils.Utility

import kotlin.math.round

class InspectionSummaryAdapter(private val context: Context) :
    ListAdapter<Inspection_Summary, InspectionSummaryAdapter.TrainingViewHolder>(CategoryComparator()),
    Filterable {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TrainingViewHolder {
        val binding = RowInspectionsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return TrainingViewHolder(binding, context)
    }

    override fun onBindViewHolder(holder: TrainingViewHolder, position: Int) {
        val current = getItem(position)
        if (current != null) {
            // Passes position + 1, so the number the row carries is one-based; it is stored under
            // "position" in the details bundle.
            holder.bind(current, position + 1)
        }
    }

    private var list: List<Inspection_Summary> = ArrayList()

    fun setData(list: List<Inspection_Summary>?) {
        // The full list is kept apart from what submitList shows so the filter always searches
        // unfiltered data; a null argument is not accepted, because !! throws.
        this.list = list!!
        submitList(list)
    }

    class TrainingViewHolder(private val binding: RowInspectionsBinding, private val context: Context) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: Inspection_Summary, position: Int) {
            // Sum of the sixteen section maxima; it is the denominator for both the "score/total"
            // text and the percentage.
            val total_marks = (item.total_ownership + item.total_structure + item.total_ewrsa + item.total_laboratory +
                    item.total_labelling + item.total_personel + item.total_documentation + item.total_hygiene +
                    item.total_pest + item.total_distribution + item.total_ventillation + item.total_general +
                    item.total_security + item.total_fire + item.total_processing + item.total_electrical)
            val percent_score = Utility.computeToPercentage(item.grand_score, total_marks)

            binding.apply {
                inspectionCount.text = "Inspection ${item.inspection_id}"
                completionDate.text = Utility.cleanDate(item.updated_at)
                // Progress counts sections out of 16, and values above 16 are capped by writing 16
                // back into the item itself. Example: progress 8 gives round(8 / 16 * 100) = 50.0,
                // shown as "50.0%" because round returns a Double; progress 20 becomes 16 and
                // shows "100.0%".
                if (item.progress > 16) {
                    item.progress = 16
                    completionStatus.text =
                        round(item.progress.toDouble() / 16 * 100).toString() + "%"
                } else {
                    completionStatus.text =
                        round(item.progress.toDouble() / 16 * 100).toString() + "%"
                }
                // Example: grand_score 120 with section totals summing to 160 shows "120/160".
                score.text = item.grand_score.toString()+"/"+total_marks
                percentScore.text = "$percent_score%"
                // Grade bands: 75 up to 100 is A, 60 to 74 is B, 40 to 59 is C, and 0 to 39 is
                // REJECT. Any percentage that matches none of these, such as a negative value or
                // one above 100, also shows REJECT in the reject colour.
                if (75 <= percent_score && percent_score < 101) {
                    gradeLetter.text = "A"
                    gradeLetter.setTextColor(context.resources.getColor(R.color.class_a))
                } else if (60 <= percent_score && percent_score < 75) {
                    gradeLetter.text = "B"
                    gradeLetter.setTextColor(context.resources.getColor(R.color.class_b))
                } else if (40 <= percent_score && percent_score < 60) {
                    gradeLetter.text = "C"
                    gradeLetter.setTextColor(context.resources.getColor(R.color.class_c))
                } else if (percent_score in 0..39) {
                    gradeLetter.text = "REJECT"
                    gradeLetter.setTextColor(context.resources.getColor(R.color.class_reject))
                } else {
                    gradeLetter.setTextColor(context.resources.getColor(R.color.class_reject))
                    gradeLetter.text = "REJECT"
                }

                // The bundle carries the ids, a display name, the people who started and completed
                // the inspection, and each section's score paired with its total.
                viewInspectionDetails.setOnClickListener {
                    val bundle = Bundle()
                    bundle.putInt("inspection_id", item.inspection_id)
                    bundle.putInt("wh_id", item.warehouse_id)
                    // The case-insensitive check stops the word from being doubled: "main" becomes
                    // "Main Warehouse", while "central warehouse" only gets its first letter
                    // capitalised.
                    if (item.warehouse_name.contains("warehouse", true)) {
                        bundle.putString("wh_name", item.warehouse_name.capitalize())
                    } else {
                        bundle.putString("wh_name", item.warehouse_name.capitalize() + " Warehouse")
                    }
                    bundle.putInt("position", position)
                    bundle.putInt("ownership_score", item.ownership_score)
                    bundle.putInt("ownership_total", item.total_ownership)
                    bundle.putInt("structure_score", item.structure_score)
                    bundle.putInt("structure_total", item.total_structure)
                    bundle.putInt("ewrsa_score", item.ewrsa_score)
                    bundle.putInt("ewrsa_total", item.total_ewrsa)
                    bundle.putInt("lab_score", item.laboratory_score)
                    bundle.putInt("lab_total", item.total_laboratory)
                    bundle.putInt("personel_score", item.personnel_score)
                    bundle.putInt("personel_total", item.total_personel)
                    bundle.putInt("doc_score", item.documentation_score)
                    bundle.putInt("doc_total", item.total_documentation)
                    bundle.putInt("hygine_score", item.hygiene_score)
                    bundle.putInt("hygine_total", item.total_hygiene)
                    bundle.putInt("pest_score", item.pest_score)
                    bundle.putInt("pest_total", item.total_pest)
                    // Some keys differ from the field names, for example distribution_score is
                    // sent as storage_score and hygiene_score as hygine_score, so a receiver must
                    // read these exact keys.
                    bundle.putInt("storage_score", item.distribution_score)
                    bundle.putInt("storage_total", item.total_distribution)
                    bundle.putInt("venti_score", item.ventilation_score)
                    bundle.putInt("venti_total", item.total_ventillation)
                    bundle.putInt("general_score", item.general_equipment_score)
                    bundle.putInt("general_total", item.total_general)
                    bundle.putInt("label_score", item.labelling_score)
                    bundle.putInt("label_total", item.total_labelling)
                    bundle.putInt("security_score", item.security_score)
                    bundle.putInt("security_total", item.total_security)
                    bundle.putInt("electrical_score", item.electrical_score)
                    bundle.putInt("electrical_total", item.total_electrical)
                    bundle.putInt("fire_score", item.fire_score)
                    bundle.putInt("fire_total", item.total_fire)
                    bundle.putInt("processing_score", item.processing_plan_score)
                    bundle.putInt("processing_total", item.total_processing)
                    bundle.putString("remarks", item.remarks)
                    bundle.putString("recommendations", item.recommendations)
                    bundle.putString("started_by", item.created_by_name)
                    bundle.putString("completed_by", item.updated_by_name)
                    Navigation.findNavController(it)
                        .navigate(R.id.actionToInspectionDetails, bundle)
                }
            }
        }
    }


    /**
     * areItemsTheSame pairs old and new rows by inspection_id, and areContentsTheSame uses equals,
     * so a matched row is rebound only when its item is not equal to the previous one.
     */
    class CategoryComparator : DiffUtil.ItemCallback<Inspection_Summary>() {
        override fun areItemsTheSame(oldItem: Inspection_Summary, newItem: Inspection_Summary): Boolean {
            return oldItem.inspection_id == newItem.inspection_id
        }

        override fun areContentsTheSame(oldItem: Inspection_Summary, newItem: Inspection_Summary): Boolean {
            return oldItem == newItem
        }
    }


    private val customFilter = object : Filter() {
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            val filteredList: MutableList<Inspection_Summary> = ArrayList()
            // A null or empty query copies the whole stored list, which restores every row.
            if (constraint == null || constraint.isEmpty()) {
                filteredList.addAll(list)
            } else {
                for (item in list) {
                    // A row matches when updated_at starts with the query, ignoring case, or when
                    // the decimal text of grand_score contains the query anywhere; for example,
                    // the query "8" matches scores 85 and 108.
                    if (item.updated_at.lowercase()
                            .startsWith(
                                constraint.toString()
                                    .lowercase()
                            )
                        || item.grand_score.toString().lowercase()
                            .contains(constraint.toString().lowercase())
                    ) {
                        filteredList.add(item)
                    }
                }
            }
            val filterResults = FilterResults()
            filterResults.values = filteredList
            return filterResults
        }

        override fun publishResults(constraint: CharSequence?, filterResults: FilterResults?) {
            // The cast relies on performFiltering always putting a MutableList in values.
            // submitList diffs the matches against the current rows and leaves `list` untouched,
            // so later searches still cover everything.
            submitList(filterResults?.values as MutableList<Inspection_Summary>)
        }
    }

    /**
     * Returns the single Filter instance created with the adapter, so every search goes through
     * the same stored list.
     */
    override fun getFilter(): Filter {
        return customFilter
    }

}
