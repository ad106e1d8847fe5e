/*
 * A fragment that records, for one inspection, the ownership choice, remarks and up to five
 * attachments. onCreateView reads the arguments and wires two lists: the ownership options, fed by
 * OwnershipViewmodel's flow, and the attachments, shown horizontally through UploadAdpter. It then
 * starts two checks: an API call asking whether the server already holds this section, and a
 * ValidateSyncViewModel flow telling whether a copy is stored on the device. Save opens a dialog
 * whose visible action passes the choice, the remarks and the comma-joined attachment paths to
 * SampleTest.onManualRefresh with the flag true, then refreshes the device check. onStart starts
 * all three view models and triggers their refreshes.
 */
package com.norrilor.uwrsa.ui.forms

import android.annotation.SuppressLint
import android.app.Activity.RESULT_OK
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.provider.Settings
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.pedant.SweetAlert.SweetAlertDialog
import com.norrilor.uwrsa.R
import com.norrilor.uwrsa.adapters.UploadAdpter
import com.norrilor.uwrsa.adapters.variables.OwnershipAdapter
import com.norrilor.uwrsa.api.Api
import com.norrilor.uwrsa.api.Resource
import com.norrilor.uwrsa.databinding.FormFacilityOwnershipFragmentBinding
import com.norrilor.uwrsa.models.Uploads
import com.norrilor.uwrsa.models.Uploads2
import com.norrilor.uwrsa.response.DefaultResponse
import com.norrilor.uwrsa.utils.FilePath
import com.norrilor.uwrsa.utils.SharePref
import com.norrilor.uwrsa.utils.UploadFileUtility
import com.norrilor.uwrsa.utils.Utility
import com.norrilor.uwrsa.viewmodels.SampleTest
import com.norrilor.uwrsa.viewmodels.ValidateSyncViewModel
import com.norrilor.uwrsa.viewmodels.variables.OwnershipViewmodel
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.net.URLConnection
import javax.inject.Inject
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Form for the "Facility Ownership" parameter of one inspection, where one ownership type is
 * chosen. It needs the arguments wh_name, wh_name_id and inspection_id; inspection_id must be
 * numeric.
 */
@AndroidEntryPoint
class FacilityOwnership : Hilt_FacilityOwnership() {

    /**
     * Null until onCreateView reads the arguments; onStart runs after onCreateView, so its
     * inspection_id!! finds the value already set when the argument was supplied.
     */
    private var inspection_id: String? = null
    private var wh_name_id: String? = null
    private var wh_name: String? = null

    private var _binding: FormFacilityOwnershipFragmentBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; access outside that window throws.
     */
    private val binding get() = _binding!!

    /**
     * Nothing in this class adds to this list; the same list object is handed to OwnershipAdapter,
     * and here only its size (the choice check) and its first element (the ownership type) are
     * read.
     */
    private lateinit var selected: ArrayList<String>

    /**
     * Each accepted pick in onActivityResult adds one entry here and one to attachments at the
     * same time.
     */
    private lateinit var uploads: ArrayList<Uploads>
    /**
     * Never added to in this class; it is handed to UploadAdpter, and the delete handler treats
     * each of its entries as one to remove from uploads and attachments before clearing it.
     */
    private lateinit var uploads2: ArrayList<Uploads2>
    /**
     * Nullable, but set in onCreateView before any handler can run; the !! uses in the handlers
     * rely on that.
     */
    private var attachments: ArrayList<Uri>? = null

    @Inject
    lateinit var api: Api

    private lateinit var uploadAdapter: UploadAdpter

    /**
     * Never reassigned in this class, so both SampleTest calls receive 0 as the record id.
     */
    private var save_id: Int = 0

    /**
     * Both fields are recreated on every showAlert call; the dialog's click handlers cancel
     * whatever alertDialog holds when they run.
     */
    private var builderoptions: AlertDialog.Builder? = null
    private var alertDialog: AlertDialog? = null

    /**
     * viewModels() scopes these to this fragment, so they survive a recreated view and
     * configuration changes, but not the fragment's removal.
     */
    private val dataViewModel: OwnershipViewmodel by viewModels()
    private val validateSyncViewModel: ValidateSyncViewModel by viewModels()
    private val saveSyncViewModel: SampleTest by viewModels()

    /**
     * These three names are stored with the local record; the review uploads a record of
     * parameter_table through saveOwnershipWithUploads.
     */
    private var parameter_table = "facility_ownership_inspections"
    private var upload_table = "ownership_uploads"
    private var parameter_field = "ownership_parameter_id"

    /**
     * parameter fills the banner and the notices, while save_name goes with the local save; both
     * currently hold the same text.
     */
    private var parameter = "Facility Ownership"
    private var save_name = "Facility Ownership"
    /**
     * Fixed when the fragment is constructed.
     */
    private var save_date = Utility.currentHomeDate()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to container
        // itself.
        _binding = FormFacilityOwnershipFragmentBinding.inflate(inflater, container, false)

        // arguments is a nullable Bundle, so it!! throws when the fragment was created without
        // arguments; the getString results can still be null.
        arguments.let {
            wh_name = it!!.getString("wh_name")
            wh_name_id = it.getString("wh_name_id")
            inspection_id = it.getString("inspection_id")
        }

        binding.warehouseName.text = "Inspecting $wh_name"
        binding.banner.text = parameter
        binding.titleOne.text = "You are inspecting\n$wh_name_id on $parameter"
        binding.syncText.text = "$parameter Inspection on $wh_name_id was done and values are currently stored onn this device. Click Sync Now to allow values automatically synched to the remote server or Got to settings and Turn on auto sync. Note, once auto sync is done, the system will automatically update of there is an active internet connection "

        // Fresh lists on each onCreateView, so a recreated view starts with no choice and no
        // attachments even though the view models keep their state.
        selected = arrayListOf()
        uploads = arrayListOf()
        uploads2 = arrayListOf()
        attachments = arrayListOf()
        // The adapter receives these same list objects; the notifyDataSetChanged calls after each
        // change are what make it redraw.
        uploadAdapter = UploadAdpter(requireContext(), uploads, attachments, uploads2)

        val myAdapter = OwnershipAdapter(requireContext(), selected)
        binding.variableRecycle.apply {
            adapter = myAdapter
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            itemAnimator = DefaultItemAnimator()
            setItemViewCacheSize(500)
        }

        binding.textViewError2.setOnClickListener {
            dataViewModel.onManualRefresh()
        }
        // The spinner is turned off at once; loadTrainings turns it on again while the flow
        // reports Loading.
        binding.swipe.setOnRefreshListener {
            dataViewModel.onManualRefresh()
            binding.swipe.isRefreshing = false
        }
        loadTrainings(myAdapter)

        binding.pickImageOrVideo.setOnClickListener {
            try {
                addImage()
            } catch (ex: Exception) {
                Utility.short_toast(context, "Error: ${ex.message}")
            }
        }

        binding.imageRecycle.apply {
            adapter = uploadAdapter
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
            itemAnimator = DefaultItemAnimator()
            setItemViewCacheSize(500)
        }

        binding.btnSaveOwnershipData.setOnClickListener {
            // A save needs an ownership type chosen and an inspection id.
            if (selected.size == 0) {
                Utility.short_toast(context, "At least one item should be selected")
            } else if (inspection_id!!.isEmpty()) {
                Utility.short_toast(context, "Inspection ID is not found")
            } else {
                try {
                    // On API levels below 23 the button passes both checks but opens no dialog.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        showAlert(it, wh_name!!, inspection_id!!, selected)
                    }
                } catch (ex: Exception) {
                    Utility.short_toast(context, "${ex.message}")
                }
            }
        }

        // Runs the local save flow with the flag false while the view exists; nothing is written.
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            // The remarks text is read once, when this coroutine starts, which is before the user
            // has typed anything.
            saveSyncViewModel.saveDataInRoom(
                save_id,
                inspection_id!!.toInt(),
                binding.remarksOnThis.text.toString(),
                "", "",
                parameter_table, upload_table,
                parameter_field, false, save_date, save_name
            ).collect { }
        }

        // Removal parses each uploads2 entry's path back into a Uri, so it matches the attachments
        // entry that onActivityResult added from the same path string.
        binding.deleteAttachments.setOnClickListener {
            if (uploads2.size == 0) {
                Utility.short_toast(context, "No Image Selected")
            } else {
                try {
                    // uploads2 is not changed inside the loop, so iterating by index is stable;
                    // the list is cleared only after the loop.
                    for (d in uploads2.indices) {
                        attachments!!.remove(Uri.parse(uploads2[d].path))
                        uploads.remove(Uploads(uploads2[d].uri, uploads2[d].path))
                    }
                    uploads2.clear()
                    // The delete button hides only when no attachment is left; with some still
                    // attached it stays visible.
                    if (attachments!!.size == 0) {
                        binding.deleteAttachments.visibility = View.GONE
                    }
                    uploadAdapter.notifyDataSetChanged()
                } catch (ex: Exception) {
                    Utility.short_toast(context, ex.message)
                }
            }
        }

        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // Below API 23 the server check is skipped and the form stays editable.
                validateParameter(inspection_id!!, parameter_table)
            }
        } catch (ex: Exception) {
            Utility.short_toast(context, ex.message)
        }

        try {
            validateInSync()
        } catch (ex: Exception) {
            Utility.short_toast(context, ex.message)
        }

        return binding.root
    }

    /**
     * Called from onCreateView and after a successful online save; it asks the server whether this
     * inspection's section is already recorded for table_name.
     */
    fun validateParameter(inspection_id: String, table_name: String) {
        try {
            api.validateOwnershipParameter(inspection_id, table_name)
                .enqueue(object : Callback<DefaultResponse> {
                    override fun onResponse(call: Call<DefaultResponse>, response: Response<DefaultResponse>) {
                        // error == false means the server already holds this section for the
                        // inspection, so the form is swapped for the completed notice.
                        if (_binding != null && response.body()?.error == false) {
                            binding.banner.visibility = View.GONE
                            binding.swipe.visibility = View.GONE
                            binding.parameterInspectionDone.visibility = View.VISIBLE
                            binding.completeText.text = "$parameter Inspection on $wh_name was/has been completed. System cannot allow double inspection at this time \n\n Thanks"
                        }
                    }

                    override fun onFailure(call: Call<DefaultResponse>, t: Throwable) {
                        try {
                            Utility.short_toast(context, "Failed: ${t.message}")
                        } catch (ex: Exception) {
                            Utility.short_toast(context, "Failed: ${ex.message}")
                        }
                    }
                })
        } catch (ex: Exception) {
            Utility.short_toast(context, "Exp:${ex.message}")
        }
    }

    /**
     * Exceptions from the dialog setup propagate to the pick button's handler, which shows them in
     * a toast.
     */
    fun addImage() {
        selectImage(requireContext())
    }

    /**
     * Request codes 0, 1 and 2 match the branches of onActivityResult.
     */
    private fun selectImage(context: Context) {
        // The click listener compares labels by their text, so renaming an entry here also needs
        // the matching branch changed.
        val options = arrayOf<CharSequence>("Take Photo", "Choose from Gallery", "Select Document(PDF)", "Cancel")
        val builder = AlertDialog.Builder(context)
        // Not cancelable, so only tapping one of the four items closes the dialog.
        builder.setCancelable(false)
        builder.setTitle("Choose a Media")
        builder.setItems(options) { dialog, item ->
            if (options[item] == "Take Photo") {
                // Without EXTRA_OUTPUT the camera returns only a small thumbnail Bitmap in the
                // extras under "data", which is what onActivityResult reads for request 0.
                startActivityForResult(Intent(MediaStore.ACTION_IMAGE_CAPTURE), 0)
            } else if (options[item] == "Choose from Gallery") {
                // ACTION_PICK on the images collection returns a content Uri in data.data, which
                // is resolved to a file path later.
                val pickPhoto = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
                pickPhoto.type = "image/*"
                startActivityForResult(pickPhoto, 1)
            } else if (options[item] == "Select Document(PDF)") {
                // The package Uri sends the settings screen to this app's own entry.
                val uri = Uri.parse("package:com.norrilor.uwrsa")
                // On Android 11 and later without all-files access, this tap only opens the
                // settings screen.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && !Environment.isExternalStorageManager()) {
                    startActivity(Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, uri))
                } else {
                    val intent = Intent()
                    intent.type = "application/pdf"
                    // ACTION_GET_CONTENT inside a chooser lets the user pick from any app offering
                    // PDF content.
                    intent.action = Intent.ACTION_GET_CONTENT
                    startActivityForResult(Intent.createChooser(intent, "Select Pdf"), 2)
                }
            } else if (options[item] == "Cancel") {
                dialog.dismiss()
            }
        }
        builder.show()
    }

    /**
     * Results of the startActivityForResult calls in selectImage arrive here, told apart by
     * request code.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled pick or an empty result returns silently, with no toast and no change to the
        // lists.
        if (resultCode != RESULT_OK || data == null) return
        try {
            // The camera returns a thumbnail Bitmap, the gallery and the PDF picker a Uri; each is
            // resolved to a file path, which is what is attached and uploaded.
            val picked: Uri? = if (requestCode == 0) null else data.data
            val path = when (requestCode) {
                // Request 0 goes through two helpers: the Bitmap becomes a Uri, then that Uri
                // becomes a path; a null from either throws at !! and lands in the catch, which
                // shows "Cannot Capture Image".
                0 -> UploadFileUtility.getPath(
                    requireContext(), Utility.getImageUri(requireContext(), data.extras!!["data"] as Bitmap)!!
                )!!
                1 -> UploadFileUtility.getPath(requireContext(), picked!!)!!
                // PDFs are resolved through FilePath rather than UploadFileUtility.
                2 -> FilePath.getPath(requireContext(), picked!!)!!
                else -> return
            }
            // At most 5 attachments; the same path twice is refused.
            if (attachments!!.size >= 5) {
                // Sizes 0 through 4 are accepted, so the fifth pick brings the size to 5, and
                // every later pick reaches this branch until something is deleted.
                Utility.short_toast(context, "Maximum Upload Limit Reached. 5 only")
            } else if (attachments!!.contains(Uri.parse(path))) {
                Utility.short_toast(context, "Upload Already Selected")
            } else {
                attachments!!.add(Uri.parse(path))
                // A gallery pick keeps its content Uri for display.
                uploads.add(Uploads(if (requestCode == 1) picked else Uri.parse(path), Uri.parse(path).toString()))
                if (binding.deleteAttachments.visibility != View.VISIBLE) {
                    binding.deleteAttachments.visibility = View.VISIBLE
                }
            }
            // Runs on every branch, including the two refusals.
            uploadAdapter.notifyDataSetChanged()
            Log.e("image", path)
        } catch (e: Exception) {
            // An exception in any step, including a path helper returning null, is reported by
            // request code; the last message covers request 2 and any other code.
            Utility.short_toast(
                context, when (requestCode) {
                    0 -> "Cannot Capture Image"
                    1 -> "Cannot Select Image. Something Wrong Happened"
                    else -> "Select Files Via the Phone Storage "
                }
            )
        }
    }

    /**
     * Builds the save dialog around the confirm_sheet layout. Only "Continue Saving" (the local
     * save) and "Not Now" are offered; the online button starts hidden.
     */
    private fun showAlert(view: View, wh_nme: String, inspection_id: String, selections: ArrayList<String>) {
        uploadAdapter.notifyDataSetChanged()
        // Each call builds a new builder and dialog and overwrites the previous references.
        builderoptions = AlertDialog.Builder(requireContext(), R.style.DialogStyle)
        // With a null parent, the layout params of the sheet's root are dropped, and the dialog
        // sizes the view.
        @SuppressLint("InflateParams") val dialogView =
            layoutInflater.inflate(R.layout.confirm_sheet, null, false)

        val online = dialogView.findViewById<TextView>(R.id.yes)
        val offline = dialogView.findViewById<TextView>(R.id.offline_mode)
        val cancel = dialogView.findViewById<TextView>(R.id.cancel)
        val title = dialogView.findViewById<TextView>(R.id.title)
        val message = dialogView.findViewById<TextView>(R.id.main_text)
        cancel.text = "Not Now"
        online.text = "Online Mode Inspections"
        offline.text = "Continue Saving"
        title.text = "$wh_name Inspection Confirmation"
        message.text = "By tapping I agree, the system will start saving the selected content with content upload in case there attachments"
        val progressBar: ProgressBar = dialogView.findViewById(R.id.progressBar)

        builderoptions!!.setView(dialogView)
        builderoptions!!.setCancelable(true)
        alertDialog = builderoptions!!.create()

        cancel.setOnClickListener {
            alertDialog!!.cancel()
        }
        online.visibility = View.GONE
        offline.setOnClickListener {
            // Hiding every button and showing the bar prevents a second tap while the save runs.
            progressBar.visibility = View.VISIBLE
            online.visibility = View.GONE
            cancel.visibility = View.GONE
            offline.visibility = View.GONE
            // Each attachment is followed by a comma; "empty" when there are none.
            var selected_attachments = attachments!!.joinToString("") { "$it," }
            // With no attachments the join yields an empty string, which is replaced here; two
            // paths p1 and p2 give "p1,p2,".
            if (selected_attachments == "") {
                selected_attachments = "empty"
            }
            try {
                // The choices are joined without a trailing comma, unlike the attachments, so
                // ["A","B"] becomes "A,B".
                saveSyncViewModel.onManualRefresh(
                    save_id,
                    inspection_id.toInt(),
                    binding.remarksOnThis.text.toString(),
                    selections.joinToString(","), selected_attachments,
                    parameter_table, upload_table,
                    parameter_field, true, save_date, save_name
                )
                // Refreshes the device check, so the stored-on-device notice can appear once the
                // save is recorded.
                validateSyncViewModel.onManualRefresh(inspection_id.toInt(), parameter_table)
                uploadAdapter.notifyDataSetChanged()
                SweetAlertDialog(requireContext(), SweetAlertDialog.SUCCESS_TYPE)
                    .setContentText(" $wh_nme Inspection Record Locally Updated Successfully")
                    .setTitleText("Good job!")
                    .show()
                // The success dialog is shown as soon as onManualRefresh returns; nothing that
                // call starts is awaited here.
                alertDialog!!.cancel()
            } catch (ex: Exception) {
                // The dialog is closed on failure as well, so the hidden buttons never stay hidden
                // on screen.
                alertDialog!!.cancel()
                Utility.short_toast(context, "Error: ${ex.localizedMessage}")
            }
        }

        online.setOnClickListener {
            progressBar.visibility = View.VISIBLE
            online.visibility = View.GONE
            cancel.visibility = View.GONE
            // One multipart part per attachment, all under the name file[], sent together in a
            // single request.
            val files = ArrayList<MultipartBody.Part>()
            for (uri in attachments!!) {
                // uri.path!! throws for a Uri that has no path component.
                Log.i("uris", uri.path!!)
                files.add(prepareFilePart("file[]", uri))
            }
            try {
                // The ownership endpoint takes the one chosen type.
                api.saveOwnershipWithUploads(
                    files,
                    inspection_id,
                    selections[0],
                    binding.remarksOnThis.text.toString(),
                    SharePref.getInstance(requireContext()).user.id.toString()
                ).enqueue(object : Callback<DefaultResponse> {
                    // Both callbacks close the dialog; on success validateParameter runs again,
                    // which swaps the form for the completed notice when the server reports the
                    // section done.
                    override fun onResponse(call: Call<DefaultResponse>, response: Response<DefaultResponse>) {
                        alertDialog!!.cancel()
                        val res = response.body()
                        if (res != null && !res.error) {
                            validateParameter(inspection_id, parameter_table)
                        } else {
                            // Uses the server's message when a body is present, otherwise the HTTP
                            // status code, for example "Failed: 500".
                            Utility.short_toast(context, res?.message ?: "Failed: ${response.code()}")
                        }
                    }

                    override fun onFailure(call: Call<DefaultResponse>, t: Throwable) {
                        alertDialog!!.cancel()
                        Utility.short_toast(context, "Failed: ${t.message}")
                    }
                })
            } catch (ex: Exception) {
                alertDialog!!.cancel()
                Utility.short_toast(context, "Exp:${ex.message}")
            }
        }

        // Shown only after every listener is attached, so no tap can reach a button without a
        // handler.
        alertDialog!!.show()
    }

    /**
     * The File comes from the Uri's path, so only Uris built from file paths, as onActivityResult
     * builds them, point at a real file. The MIME type is guessed from the name: "scan.pdf" gives
     * application/pdf, and an unknown extension falls back to application/octet-stream.
     */
    private fun prepareFilePart(partName: String, fileUri: Uri): MultipartBody.Part {
        val file = File(fileUri.path)
        Log.i("here is error", file.absolutePath)
        // The File-based RequestBody reads the file only when the request is written, so a missing
        // file fails at send time, not here.
        val requestFile = RequestBody.create(MediaType.parse(URLConnection.guessContentTypeFromName(file.name) ?: "application/octet-stream"), file)
        return MultipartBody.Part.createFormData(partName, file.name, requestFile)
    }

    /**
     * The retry text shows only for an error with nothing to show.
     */
    fun loadTrainings(dataAdapter: OwnershipAdapter) {
        // Tied to the view's lifecycle, so collection is cancelled when the view is destroyed,
        // before onDestroyView clears _binding.
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            dataViewModel.ownerships.collect { result ->
                binding.swipe.isRefreshing = result is Resource.Loading
                dataAdapter.submitList(result.data)
                binding.textViewError2.visibility =
                    if (result is Resource.Error && result.data.isNullOrEmpty()) View.VISIBLE else View.GONE
            }
        }
    }

    /**
     * A record of this inspection stored on the device shows the stored-on-device notice.
     */
    fun validateInSync() {
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            // Launched again on each onCreateView; it looks up a device copy by inspection id and
            // table name.
            validateSyncViewModel.validateDataInSync(inspection_id!!.toInt(), parameter_table)
                .collect { result ->
                    binding.syncLayout.visibility = if (result.data.isNullOrEmpty()) View.GONE else View.VISIBLE
                }
        }
    }

    override fun onStart() {
        super.onStart()
        // Each view model's onStart comes before its refresh, and the ownership list is refreshed
        // on every start, including a return from the camera or a picker.
        dataViewModel.onStart()
        dataViewModel.onManualRefresh()
        saveSyncViewModel.onStart()
        validateSyncViewModel.onStart()
        validateSyncViewModel.onManualRefresh(inspection_id!!.toInt(), parameter_table)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding releases the view tree; the validateParameter callback checks
        // _binding before touching views for this reason.
        _binding = null
    }
}
