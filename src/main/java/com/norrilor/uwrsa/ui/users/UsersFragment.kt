/*
 * Hosts a tabbed pager of user-administration screens chosen by the user's permissions. The
 * binding exists only between onCreateView and onDestroyView. On every resume, onResume builds a
 * fresh adapter, adds one page for each matching permission entry and attaches the tab strip to
 * the pager.
 */
package com.norrilor.uwrsa.ui.users

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.norrilor.uwrsa.adapters.ViewPagerAdapter
import com.norrilor.uwrsa.databinding.FragmentUsersBinding
import com.norrilor.uwrsa.utils.Utility

class UsersFragment : Fragment() {

    private var _binding: FragmentUsersBinding? = null
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentUsersBinding.inflate(inflater, container, false)
        return binding.root

    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        val adapter = ViewPagerAdapter(childFragmentManager)
        // Tabs follow the order of the permission entries. Matching trims each entry and ignores
        // case, and a repeated entry adds its page again.
        for (x in Utility.loadPermissions(context)) {
            if (x.trim().equals("newuser", true)) {
                adapter.addFragment(RegisterUser(), "New User")
            }
            if (x.trim().equals("viewusers", true)) {
                adapter.addFragment(ManageUsers(), "Users")
            }
            if (x.trim().equals("viewroles", true)) {
                adapter.addFragment(UserRoles(), "Roles")
            }

        }
        // Keeps two pages on each side of the current one alive.
        binding.viewPager.offscreenPageLimit = 2
        binding.viewPager.adapter = adapter
        binding.tablayout.setupWithViewPager(binding.viewPager)
    }
}
