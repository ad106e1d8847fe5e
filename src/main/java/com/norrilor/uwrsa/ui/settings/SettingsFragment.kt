/*
 * Shows a settings screen whose tabs are built from the stored permissions. Each time the fragment
 * resumes, a new pager adapter is created, filled with either one or two pages, and bound to the
 * tab layout. The floating button navigates to another destination through the navigation graph.
 */
package com.norrilor.uwrsa.ui.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.norrilor.uwrsa.R
import com.norrilor.uwrsa.adapters.ViewPagerAdapter
import com.norrilor.uwrsa.databinding.SettingsFragmentBinding
import com.norrilor.uwrsa.utils.Utility

class SettingsFragment : Fragment() {

    private var _binding: SettingsFragmentBinding? = null

    // This property is only valid between onCreateView and
    // onDestroyView.
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = SettingsFragmentBinding.inflate(inflater, container, false)
        val root: View = binding.root
        // Goes through the navigation action id defined in the nav graph.
        binding.fab.setOnClickListener { findNavController().navigate(R.id.action_new_wh_type) }


        return root
    }

    override fun onResume() {
        super.onResume()

        // The adapter is rebuilt on every resume, so changed permissions take effect when the
        // fragment resumes; the child manager nests the pages inside this fragment.
        val adapter = ViewPagerAdapter(childFragmentManager)

        // The Access Control tab appears only when the permissions include "access_control";
        // otherwise there is a single tab with a longer title.
        if(Utility.loadPermissions(context).contains("access_control")){
            adapter.addFragment(MyAccount(),"User Account")
            adapter.addFragment(AccessControl(),"Access Control")
        }else{
            adapter.addFragment(MyAccount(),"User Account and Password Change")
        }

        // With at most two pages and a limit of 2, no page is destroyed when the user switches
        // tabs.
        binding?.viewPager?.setOffscreenPageLimit(2)
        binding?.viewPager?.setAdapter(adapter)
        // Links the tabs to the pager, so selecting a tab and swiping between pages stay in step.
        binding?.tablayout?.setupWithViewPager(binding?.viewPager)

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binding together with the view.
        _binding = null
    }
}
