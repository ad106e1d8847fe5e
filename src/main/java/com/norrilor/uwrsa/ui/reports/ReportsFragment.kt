/*
 * Shows a menu of buttons that navigate to the inspection, user and warehouse report screens. Each
 * button appears only when the saved permissions contain its key, so only permitted reports can be
 * opened from here.
 */
package com.norrilor.uwrsa.ui.reports

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.norrilor.uwrsa.R
import com.norrilor.uwrsa.databinding.FragmentReportsBinding
import com.norrilor.uwrsa.utils.Utility

class ReportsFragment : Fragment() {


    private var _binding: FragmentReportsBinding? = null

    // This property is only valid between onCreateView and
    // onDestroyView.
    private val binding get() = _binding!!


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentReportsBinding.inflate(inflater, container, false)
        val root: View = binding.root

        binding.openInspectionReport.setOnClickListener {
            // Each action id must exist in the navigation graph from this fragment, or navigate
            // throws.
            findNavController().navigate(R.id.actionViewInspectionReports)
        }

        binding.openUserReport.setOnClickListener {
            findNavController().navigate(R.id.actionViewUsersReports)
        }
        binding.openWarehouseReport.setOnClickListener {
            findNavController().navigate(R.id.actionWareHouseReport)
        }
        // Permissions are read once per view, so a change to them shows only after this screen is
        // rebuilt.
        binding.openInspectionReport.isVisible = Utility.loadPermissions(context).contains("inspectionreports")
        binding.openUserReport.isVisible = Utility.loadPermissions(context).contains("userreports")
        binding.openWarehouseReport.isVisible = Utility.loadPermissions(context).contains("warehousereports")


        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view binding; binding then throws until the next onCreateView.
        _binding = null
    }


}
