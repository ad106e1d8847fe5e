package com.norrilor.uwrsa.ui.warehouses

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.norrilor.uwrsa.adapters.ViewPagerAdapter
import com.norrilor.uwrsa.databinding.FragmentWarehouseManagementBinding
import com.norrilor.uwrsa.utils.Utility

class WarehousesFragment : Fragment() {
    //The fragment uses Viewpager adapter to displays tabs
    private var _binding: FragmentWarehouseManagementBinding? = null

    // This property is only valid between onCreateView and
    // onDestroyView.
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {


        _binding = FragmentWarehouseManagementBinding.inflate(inflater, container, false)
        val root: View = binding.root
        return root
    }

    /**
     * Tabs are rebuilt from the stored permissions on every resume. Each resume sets a new adapter
     * on the pager.
     */
    override fun onResume() {
        super.onResume()
        val adapter = ViewPagerAdapter(childFragmentManager)
        //loop through the available permissions
        for (x in Utility.loadPermissions(context)) {
            //if the user has the permission to register a warehouse, add the fragment
            if (x.trim().toString().equals("registerwarehouses", ignoreCase = true)) {
                adapter.addFragment(RegisterWarehouses(), "Register")
            }
            //if the user has the permission to view the warehouse list, add the list fragment
            if (x.trim().toString().equals("viewwarehouses", ignoreCase = true)) {
                adapter.addFragment(ListWarehouses(), "List")
            }
            //if the user has the permission to view warehouses on the map, add the map fragment
            if (x.trim().toString().equals("mapwarehouses", ignoreCase = true)) {
                adapter.addFragment(ShowMap(), "Map")
            }
        }
        // Keeps up to two pages on each side alive, so all three tabs stay loaded while swiping.
        binding.viewPager.offscreenPageLimit = 2
        binding.viewPager.adapter = adapter
        //Adds tabs to the viewpager
        val tablayout = binding.tablayout
        tablayout.setupWithViewPager(binding.viewPager)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
