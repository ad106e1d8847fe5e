/*
 * Lets a user review and save which screens a role may access. onCreateView reads the role from
 * the fragment arguments, hands two id lists to ScreenAdapter and starts two collectors: one fills
 * the recycler with screens from ScreenViewModel, the other loads the role's stored permissions
 * into selected_found. The save button compares selected with selected_found as sets and, if they
 * differ, opens a confirm dialog that sends the ids to Api.updateRoles. onStart and
 * swipe-to-refresh ask the view models to reload, and the already running collectors then receive
 * the new results.
 */
package com.norrilor.uwrsa.ui.users

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import cn.pedant.SweetAlert.SweetAlertDialog
import com.norrilor.uwrsa.R
import com.norrilor.uwrsa.adapters.ScreenAdapter
import com.norrilor.uwrsa.api.Api
import com.norrilor.uwrsa.api.Resource
import com.norrilor.uwrsa.databinding.FragmentManageRolesBinding
import com.norrilor.uwrsa.models.Screens
import com.norrilor.uwrsa.response.DefaultResponse
import com.norrilor.uwrsa.utils.Utility
import com.norrilor.uwrsa.viewmodels.PermissionViewModel
import com.norrilor.uwrsa.viewmodels.ScreenViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.collect
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

@AndroidEntryPoint
class ManageRole : Hilt_ManageRole() {
    /**
     * Backing field for binding; it is set in onCreateView and cleared in onDestroyView, so
     * binding may only be used while the view exists.
     */
    private var _binding: FragmentManageRolesBinding? = null

    @Inject
    lateinit var api: Api
    /**
     * Screen ids currently chosen in the UI; nothing in this fragment adds to it, it is only
     * handed to ScreenAdapter and read when saving.
     */
    private var selected: ArrayList<Int>? = null
    /**
     * Screen ids the role already has in the local database, used as the baseline for detecting
     * changes.
     */
    var selected_found: ArrayList<Int>? = null
    private var builderoptions: AlertDialog.Builder? = null
    internal  var alertDialog: AlertDialog? = null
    private val viewModel: ScreenViewModel by viewModels()
    private val permissionViewModel:PermissionViewModel by viewModels()
    private var role_name: String? = null
    var role_id: Int? = null

    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null then.
     */
    internal val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentManageRolesBinding.inflate(inflater, container, false)
        val fragmentBinding = binding.root
        val bundle = this.arguments
        // Arguments must be present, because bundle!! throws otherwise; getInt returns 0 when
        // "role_id" is missing.
        binding.roleName.text = bundle!!.getString("role_name")
        role_id = bundle.getInt("role_id")
        role_name = bundle.getString("role_name")
        selected = ArrayList()
        selected_found = ArrayList()

        // The same list instances are shared with the adapter, so anything it puts into them is
        // what the save check and request read.
        val adapters = ScreenAdapter(requireContext(), selected!!, selected_found!!)
        val recyclerView = binding.screenRecycle
        recyclerView.adapter = adapters
        val layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        recyclerView.layoutManager = layoutManager
        val animator: RecyclerView.ItemAnimator = DefaultItemAnimator()
        recyclerView.itemAnimator = animator
        // Keeps up to 500 off-screen rows built instead of rebinding them on scroll.
        recyclerView.setItemViewCacheSize(500)
        binding.textViewError2.setOnClickListener {
            viewModel.onManualRefresh()
        }
        binding.swipe.setOnRefreshListener() {
            viewModel.onManualRefresh()
            // Also reloads this role's permissions, which the error text tap does not do.
            permissionViewModel.onManualRefresh(role_id!!)

            // The spinner is turned off right away; the screens collector then drives it from the
            // Loading state.
            binding.swipe.isRefreshing = false
        }


        // These catches cover only errors raised while launching the collectors; collection itself
        // runs later in lifecycleScope.
        try {
            loadRoleAndPermissions()
        } catch (e: Exception) {
            Utility.short_toast(context, "Permission Error: " + e.localizedMessage)
        }
        try {

            loadTrainings(adapters)
        } catch (e: Exception) {
            Utility.short_toast(context, "Screens Error: " + e.localizedMessage)
        }

        binding.updatePermissionChanges.setOnClickListener {
            if (selected!!.size == 0) {

                SweetAlertDialog(requireContext(), SweetAlertDialog.ERROR_TYPE)
                    .setTitleText("User Role must be assigned at least one permission").show()
            } else {
                // Comparing as sets ignores order and duplicates, so selected [3,1,3] against
                // selected_found [1,3] counts as "No Changes Detected".
                if (HashSet(selected_found!!) == HashSet(selected!!)) {
                    SweetAlertDialog(requireContext(), SweetAlertDialog.ERROR_TYPE)
                        .setTitleText("No Changes Detected. ").show()
                } else {
                    if (role_id == null) {
                        SweetAlertDialog(requireContext(), SweetAlertDialog.ERROR_TYPE)
                            .setTitleText("Role ID is null").show()
                    } else {
                        showAlert()
                    }
                }

            }
        }
        return fragmentBinding
    }

    private fun showAlert() {
        builderoptions = AlertDialog.Builder(requireContext(), R.style.DialogStyle)
        val inflater = layoutInflater
        val dialogView = inflater.inflate(R.layout.confirm_sheet, null, false)

        // reference the views
        val online = dialogView.findViewById<TextView>(R.id.yes)
        // Despite its id, this view is the confirming "Yes, Save Changes" button.
        val offline = dialogView.findViewById<TextView>(R.id.offline_mode)
        val cancel = dialogView.findViewById<View>(R.id.cancel) as TextView
        val title = dialogView.findViewById<View>(R.id.title) as TextView
        val main_text = dialogView.findViewById<View>(R.id.main_text) as TextView
        cancel.text = "Not Now"
        online.text = "Online Mode Inspections"
        offline.text = "Yes, Save Changes"
        title.text = "$role_name Permission Changes"
        main_text.text = "Are you sure you want to save the changes  made to this user role"

        val progressBar = dialogView.findViewById<View>(R.id.progressBar) as ProgressBar
        // set the custom layout
        builderoptions!!.setView(dialogView)

        // create the alert dialog
        builderoptions!!.setCancelable(true)


        alertDialog = builderoptions!!.create()
        // Only the save and cancel buttons stay in the sheet.
        online.isVisible = false

        cancel.setOnClickListener {
            alertDialog!!.cancel()
        }
        offline.setOnClickListener {
            // While the request runs, only the progress bar shows, so the save cannot be tapped
            // again in this dialog.
            progressBar.visibility = View.VISIBLE
            online.visibility = View.GONE
            cancel.visibility = View.GONE
            offline.visibility = View.GONE

            // comma-separated list of the selected screen ids
            val sb = StringBuilder("")
            for (eachstring in selected!!) {
                sb.append(eachstring).append(",")
            }

            // Drops the trailing comma, e.g. selected [4,7] builds "4,7," and is sent as "4,7"; an
            // empty list leaves ids as "".
            var ids = sb.toString()
            val uid: String
            if (ids.isNotEmpty()) {
                uid = ids.substring(0, ids.length - 1)
                ids = uid
            }

            try {
                api.updateRoles(ids, role_id!!).enqueue(object :
                    Callback<DefaultResponse?> {
                    override fun onResponse(
                        call: Call<DefaultResponse?>,
                        response: Response<DefaultResponse?>
                    ) {
                        // The dialog is closed whatever the outcome, and the server's message is
                        // toasted on both error and success.
                        alertDialog!!.dismiss()

                        if (response.body()?.error == true) {
                            Utility.short_toast(this@ManageRole.context, response.body()?.message)

                        } else {
                            Utility.short_toast(this@ManageRole.context, response.body()?.message)
                        }
                    }

                    override fun onFailure(call: Call<DefaultResponse?>, t: Throwable) {
                        alertDialog!!.dismiss()
                        Utility.short_toast(this@ManageRole.context, "" + t.message)
                    }
                })
            } catch (e: Exception) {
                Utility.short_toast(context, "Error: " + e.localizedMessage)
            }


        }

        alertDialog!!.show()
    }


    fun loadTrainings(adapter: ScreenAdapter) {
        // Tied to the view lifecycle, so collection stops when the view is destroyed and binding
        // is not touched afterwards.
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            viewModel.screens.collect { result: Resource<List<Screens>> ->
                binding.swipe.isRefreshing = result is Resource.Loading


                // The list is hidden whenever there is no data, even while loading.
                binding.screenRecycle.isVisible = !result.data.isNullOrEmpty()

                // The error text shows only for an Error with no cached data to fall back on.
                binding.textViewError2.isVisible = result is Resource.Error && result.data.isNullOrEmpty()

                try {
                    // When the result has no error, the text is cleared; the error view is hidden
                    // then anyway.
                    val current_error = result.error?.localizedMessage
                        ?.contains("failed to connect", true) == true
                    // Matching is case-insensitive on the exception message; a connect failure and
                    // an unknown host each get a friendlier text, and any other error is shown as
                    // is.
                    if (current_error) {
                        binding.textViewError2.text =  "Could not connect to the server. You don't have an active connection and try again. Tap to refresh"
                    } else if (result.error?.localizedMessage
                            ?.contains("Unable to resolve host", true) == true
                    ) {
                        binding.textViewError2.text =  "Could not connect to the server. Turn on mobile data or join WIFI and try again. Tap to refresh"
                    }else{
                        binding.textViewError2.text = result.error?.localizedMessage ?: result.error?.toString()
                    }

                } catch (e: Exception) {

                }

                try {
                    // When data is null, the !! throws and the catch below turns it into a toast.
                    adapter.submitList(result.data!!)
                    // One-shot flag from the view model; it is cleared after scrolling, so later
                    // emissions keep the user's position.
                    if (viewModel.pendingScrollToTopAfterRefresh) {
                        with(binding) { screenRecycle.scrollToPosition(0) }
                        viewModel.pendingScrollToTopAfterRefresh = false
                    }
                } catch (e: Exception) {
                    Utility.short_toast(context, "Error: " + e.localizedMessage)
                }
            }
        }
    }


    fun loadRoleAndPermissions() {
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            // Stored permissions are read for this role from the local database through
            // PermissionViewModel.
            permissionViewModel.getPermissionsFromDb(role_id!!).collect{ result->
                if(!result.data.isNullOrEmpty()){
                    for (item in result.data!!) {
                        // Only rows for this role are taken, and duplicate screen ids are skipped,
                        // so selected_found holds distinct ids.
                        if (role_id!! == item.role_id){
                            if (!selected_found!!.contains(item.screen_id)) {
                                selected_found!!.add(item.screen_id)
                            }
                        }
                    }
                    // Rebinds the rows, so screens shown before the permissions arrived get ticked.
                    binding.screenRecycle.adapter?.notifyDataSetChanged()
                }
            }
        }
    }


    override fun onStart() {
        super.onStart()
        // Runs on every start, so both the permissions and the screens are reloaded each time the
        // fragment becomes visible.
        permissionViewModel.onStart()
        viewModel.onManualRefresh()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view binding so the destroyed view is not retained by the fragment.
        _binding = null
    }


}
