/*
 * Shows one labelling checklist for a warehouse inspection: the user ticks items, adds up to five
 * photos or PDFs, writes remarks and saves the record on the device. The fragment reads the
 * warehouse and inspection ids from its arguments. It fills the checklist from LabellingViewModel.
 * It asks the server whether this parameter is already inspected, and asks ValidateSyncViewModel
 * whether a local copy is waiting to sync. Attachments go through selectImage, then
 * onActivityResult, into the attachments and uploads lists. Saving goes through showAlert to
 * onLabellingClick, which hands everything to the SampleTest view model.
 */
package com.norrilor.uwrsa.ui.forms

import android.app.Activity.RESULT_CANCELED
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
import com.norrilor.uwrsa.adapters.variables.LabellingAdapter
import com.norrilor.uwrsa.api.Api
import com.norrilor.uwrsa.api.Resource
import com.norrilor.uwrsa.databinding.CheckListLayoutBinding
import com.norrilor.uwrsa.models.Uploads
import com.norrilor.uwrsa.models.Uploads2
import com.norrilor.uwrsa.response.DefaultResponse
import com.norrilor.uwrsa.utils.FilePath
import com.norrilor.uwrsa.utils.SharePref
import com.norrilor.uwrsa.utils.UploadFileUtility
import com.norrilor.uwrsa.utils.Utility
import com.norrilor.uwrsa.viewmodels.SampleTest
import com.norrilor.uwrsa.viewmodels.ValidateSyncViewModel
import com.norrilor.uwrsa.viewmodels.variables.LabellingViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.net.URLConnection
import javax.inject.Inject
import kotlinx.coroutines.flow.collect
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

@AndroidEntryPoint
class Form_Labelling : Hilt_Form_Labelling() {
    /**
     * Backing field for binding; it is set in onCreateView and cleared in onDestroyView, so async
     * callbacks must check it before touching views.
     */
    private var _binding: CheckListLayoutBinding? = null
    /**
     * Passed to UploadAdpter at construction; the delete handler treats its entries as the
     * attachments to remove.
     */
    private lateinit var uploads2: ArrayList<Uploads2>
    lateinit var alertDialog: AlertDialog
    private var wh_name_id:String?=null
    /**
     * Checklist values ticked in LabellingAdapter; the same list object is read when saving, so it
     * must not be replaced after the adapter is built.
     */
    private lateinit var selected: ArrayList<String>
    var save_check = false
    lateinit var selected_found: ArrayList<String>
    var wh_name: String? = null
    /**
     * Attachment locations as Uris built from file paths; the count check and the duplicate check
     * in onActivityResult both run against this list.
     */
    var attachments: ArrayList<Uri>? = null
    internal lateinit var uploads: ArrayList<Uploads>
    lateinit var uploadAdapter: UploadAdpter
    private var inspection_id: String? = null
    private lateinit var builderoptions: AlertDialog.Builder
    internal val dataViewModel: LabellingViewModel by viewModels()
    /**
     * The next three names are passed unchanged to both the remote API and the local save, so the
     * server and Room entries refer to the same table and field.
     */
    var parameter_table = "labelling_inspections"
    /**
     * Always 0 here; it is sent as the local record id on every save call.
     */
    var save_id = 0
    var upload_table = "labelling_uploads"
    var parameter_field = "labelling_parameter_id"

    @Inject
    lateinit var api: Api
    internal val validateSyncViewModel: ValidateSyncViewModel by viewModels()
    internal val saveSyncViewModel: SampleTest by viewModels()
    var parameter = "Labelling"

    /**
     * Throws if read while the view is destroyed; callers that can run after onDestroyView check
     * _binding first.
     */
    internal val binding get() = _binding!!

    internal var save_name = "Labelling"

    /**
     * Evaluated once when the fragment is constructed, so every save from this instance carries
     * the same date.
     */
    var save_date = Utility.currentHomeDate()!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = CheckListLayoutBinding.inflate(inflater, container, false)
        val root: View = binding.root

        // Fails if the fragment was opened without arguments; wh_name, wh_name_id and
        // inspection_id all come from this bundle.
        val bundle = arguments!!
        wh_name = bundle.getString("wh_name")
        wh_name_id = bundle.getString("wh_name_id")
        inspection_id = bundle.getString("inspection_id")

        binding.warehouseName.text = "Inspecting $wh_name"
        binding.banner.text = parameter
        binding.titleOne.text = "You are inspecting\n$wh_name_id on $parameter"
        binding.syncText.text =
            "$parameter Inspection on $wh_name_id was done and values are currently stored onn this device. " +
                    "Click Sync Now to allow values automatically synched to the remote server or " +
                    "Got to settings and Turn on auto sync. Note, once auto sync is done, the system will " +
                    "automatically update of there is an active internet connection "
        selected_found = ArrayList()
        selected = ArrayList()
        uploads = ArrayList()
        uploads2 = ArrayList()
        // The adapter gets the same uploads and uploads2 list objects that the handlers below
        // mutate, which is why they call notifyDataSetChanged instead of passing new lists.
        uploadAdapter = UploadAdpter(requireContext(), uploads, attachments, uploads2)
        attachments = ArrayList()

        val dataAdapter =
            LabellingAdapter(requireContext(), selected, selected_found)
        binding.variableRecycle.adapter = dataAdapter
        binding.variableRecycle.layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        binding.variableRecycle.itemAnimator = DefaultItemAnimator()
        // A large view cache keeps checklist rows from being rebound while scrolling, so their
        // ticked state is held in the views.
        binding.variableRecycle.setItemViewCacheSize(500)

        binding.textViewError2.setOnClickListener {
            dataViewModel.onManualRefresh()
        }
        binding.swipe.setOnRefreshListener {
            dataViewModel.onManualRefresh()
            // The refresh runs through the view model flow, so the spinner is cleared at once
            // rather than waiting for data.
            binding.swipe.isRefreshing = false
        }
        loadTrainings(dataAdapter)

        binding.pickImageOrVideo.setOnClickListener {
            try {
                addImage()
            } catch (ex: Exception) {
                Utility.short_toast(context, "Error: ${ex.message}")
            }
        }
        binding.imageRecycle.adapter = uploadAdapter
        binding.imageRecycle.layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        binding.imageRecycle.itemAnimator = DefaultItemAnimator()
        binding.imageRecycle.setItemViewCacheSize(500)

        binding.btnSaveOwnershipData.setOnClickListener {
            // Saving needs at least one ticked item and a non-empty inspection id; a null
            // inspection_id throws here, outside the try.
            if (selected.size == 0) {
                Utility.short_toast(context, "At least one item should be selected")
            } else if (inspection_id!!.isEmpty()) {
                Utility.short_toast(context, "Inspection ID is not found")
            } else {
                try {
                    // On API levels below M the button passes both checks but opens no dialog.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        showAlert(it, wh_name!!, inspection_id!!, selected)
                    }
                } catch (ex: Exception) {
                    Utility.short_toast(context, "" + ex.message)
                }
            }
        }

        // Calls saveDataInRoom with empty selection and upload strings and the flag false, and
        // collects the flow only to keep it running; every emission is ignored.
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            saveSyncViewModel.saveDataInRoom(
                save_id,
                inspection_id!!.toInt(),
                binding.remarksOnThis.text.toString(),
                "",
                "",
                parameter_table,
                upload_table,
                parameter_field,
                false,
                save_date,
                save_name
            ).collect { }
        }

        binding.deleteAttachments.setOnClickListener {
            if (uploads2.size == 0) {
                Utility.short_toast(context, "No Image Selected")
            } else {
                try {
                    // i runs in step with the loop, so each pass reads the element currently being
                    // visited.
                    var i = 0
                    for (upl in uploads2) {
                        // Removes the attachment by an equal Uri rebuilt from the stored path, the
                        // same way onActivityResult built it.
                        attachments!!.remove(Uri.parse(uploads2[i].path))
                        uploads.remove(Uploads(uploads2[i].uri, uploads2[i].path))
                        i++
                    }
                    // Cleared only after both lists are trimmed; the delete button hides once no
                    // attachments remain.
                    uploads2.clear()
                    if (attachments!!.size == 0) {
                        binding.deleteAttachments.visibility = View.GONE
                    }
                    uploadAdapter.notifyDataSetChanged()
                } catch (ex: Exception) {
                    Utility.short_toast(context, ex.message)
                }
            }
        }
        // The server check and the local sync check run on every view creation; each can hide the
        // checklist on its own.
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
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
        return root
    }

    /**
     * Asks the server whether this inspection already has a row in table_name; a reply with error
     * false means it has, and the form is swapped for a completed panel.
     */
    fun validateParameter(inspection_id: String, table_name: String) {
        try {
            api.validateOwnershipParameter(inspection_id, table_name).enqueue(object :
                Callback<DefaultResponse> {
                override fun onResponse(
                    call: Call<DefaultResponse>,
                    response: Response<DefaultResponse>
                ) {
                    // A missing body, for example on an HTTP error, leaves the form as it is.
                    val r = response.body() ?: return
                    // The reply can arrive after the view is destroyed; without this check binding
                    // would throw.
                    if (_binding == null) return
                    if (!r.error) {
                        binding.banner.visibility = View.GONE
                        binding.swipe.visibility = View.GONE
                        binding.parameterInspectionDone.visibility = View.VISIBLE
                        binding.completeText.text = "$parameter Inspection on " +
                                "${wh_name} was/has been completed. " +
                                "System cannot allow double inspection at this time " +
                                "\n\n Thanks"
                    }
                }

                // Network failures only show a toast; the form stays usable.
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

    fun addImage() {
        selectImage(requireContext())
    }

    /**
     * The index of each option doubles as nothing; the handler matches the option text, and
     * request codes 0, 1 and 2 must match the cases in onActivityResult.
     */
    private fun selectImage(context: Context) {
        val options =
            arrayOf<CharSequence>("Take Photo", "Choose from Gallery", "Select Document(PDF)", "Cancel")
        val builder = AlertDialog.Builder(context)
        builder.setCancelable(false)
        builder.setTitle("Choose a Media")
        builder.setItems(options) { dialog, item ->
            if (options[item] == "Take Photo") {
                val takePicture = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                // ACTION_IMAGE_CAPTURE without an output Uri returns a small bitmap in the result
                // extras under "data", which request 0 reads.
                startActivityForResult(takePicture, 0)
            } else if (options[item] == "Choose from Gallery") {
                val pickPhoto = Intent(
                    Intent.ACTION_PICK, MediaStore
                        .Images.Media.EXTERNAL_CONTENT_URI
                )
                pickPhoto.type = "image/*"
                startActivityForResult(pickPhoto, 1)
            } else if (options[item] == "Select Document(PDF)") {
                val uri = Uri.parse("package:com.norrilor.uwrsa")
                // From API 30 the PDF picker opens only once all-files access is granted;
                // otherwise this opens the settings screen for this app and the user must pick
                // again afterward.
                if (Build.VERSION.SDK_INT >= 30) {
                    if (!Environment.isExternalStorageManager()) {
                        startActivity(
                            Intent(
                                Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION,
                                uri
                            )
                        )
                    } else {
                        val intent = Intent()
                        intent.type = "application/pdf"
                        intent.action = Intent.ACTION_GET_CONTENT
                        startActivityForResult(
                            Intent.createChooser(intent, "Select Pdf"),
                            2
                        )
                    }
                } else {
                    val intent = Intent()
                    intent.type = "application/pdf"
                    intent.action = Intent.ACTION_GET_CONTENT
                    startActivityForResult(
                        Intent.createChooser(intent, "Select Pdf"),
                        2
                    )
                }
            } else if (options[item] == "Cancel") {
                dialog.dismiss()
            }
        }
        builder.show()
    }

    /**
     * Each branch applies the same rules: at most five attachments, and no path added twice. For
     * example, with five already attached the new file is dropped with a toast, but the adapter is
     * still notified.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != RESULT_CANCELED) {
            when (requestCode) {
                0 ->                     //image
                    if (resultCode == RESULT_OK && data != null) {
                        try {
                            // The bitmap is turned into a stored image Uri and then a file path,
                            // so camera shots are deduplicated and uploaded by path like gallery
                            // picks.
                            val img = data.extras!!["data"] as Bitmap?
                            val uri: Uri = Utility.getImageUri(requireContext(), img!!)!!
                            val imgPath: String = UploadFileUtility.getPath(requireContext(), uri)!!
                            if (attachments!!.size >= 5) {
                                Utility.short_toast(context, "Maximum Upload Limit Reached. 5 only")
                            } else {
                                if (attachments!!.contains(Uri.parse(imgPath))) {
                                    Utility.short_toast(context, "Upload Already Selected")
                                } else {
                                    attachments!!.add(Uri.parse(imgPath))
                                    // For camera shots both parts of Uploads are the parsed path.
                                    uploads.add(Uploads(Uri.parse(imgPath), Uri.parse(imgPath).toString()))
                                    if (binding.deleteAttachments.visibility != View.VISIBLE) {
                                        binding.deleteAttachments.visibility = View.VISIBLE
                                    }
                                }
                            }
                            uploadAdapter.notifyDataSetChanged()
                            Log.e("image", imgPath)
                        } catch (e: Exception) {
                            Utility.short_toast(context, "Cannot Capture Image")
                        }
                    }
                1 ->                     //gallery
                    if (resultCode == RESULT_OK && data != null) {
                        try {
                            val img: Uri? = data.data
                            // getPath resolves the picked content Uri to a file path; a null
                            // result throws and falls to the toast.
                            val imgPath: String = UploadFileUtility.getPath(requireContext(), img!!)!!
                            if (attachments!!.size >= 5) {
                                Utility.short_toast(context, "Maximum Upload Limit Reached. 5 only")
                            } else {
                                if (attachments!!.contains(Uri.parse(imgPath))) {
                                    Utility.short_toast(context, "Upload Already Selected")
                                } else {
                                    attachments!!.add(Uri.parse(imgPath))
                                    // Unlike the camera case, the original content Uri is kept as
                                    // the display Uri, while the path string is what gets stored
                                    // and deduplicated.
                                    uploads.add(Uploads(img, Uri.parse(imgPath).toString()))
                                    if (binding.deleteAttachments.visibility != View.VISIBLE) {
                                        binding.deleteAttachments.visibility = View.VISIBLE
                                    }
                                }
                            }
                            uploadAdapter.notifyDataSetChanged()
                            Log.e("image", imgPath)
                        } catch (e: Exception) {
                            Utility.short_toast(context, "Cannot Select Image. Something Wrong Happened")
                        }
                    }
                2 ->                     //choose pdf
                    if (resultCode == RESULT_OK && data != null) {
                        try {
                            // FilePath.getPath can return null, and Uri.parse(null) then throws
                            // into the catch, which tells the user to pick from phone storage.
                            val imgPath =
                                FilePath.getPath(requireContext(), data.data!!)
                            if (attachments!!.size >= 5) {
                                Utility.short_toast(context, "Maximum Upload Limit Reached. 5 only")
                            } else {
                                if (attachments!!.contains(Uri.parse(imgPath))) {
                                    Utility.short_toast(context, "Upload Already Selected")
                                } else {
                                    attachments!!.add(Uri.parse(imgPath))
                                    uploads.add(
                                        Uploads(
                                            Uri.parse(imgPath),
                                            Uri.parse(imgPath).toString()
                                        )
                                    )
                                    if (binding.deleteAttachments.visibility != View.VISIBLE) {
                                        binding.deleteAttachments.visibility = View.VISIBLE
                                    }
                                }
                            }
                            uploadAdapter.notifyDataSetChanged()
                            Log.e("image", imgPath!!)
                        } catch (e: Exception) {
                            Utility.short_toast(context, "Select Files Via the Phone Storage ")
                        }
                    }
            }
        }
    }

    /**
     * Builds the confirmation sheet; its buttons start either the multipart upload or the local
     * save, and each path closes the dialog when done.
     */
    private fun showAlert(
        view: View,
        wh_nme: String,
        inspection_id: String,
        selections: ArrayList<String>
    ) {
        // Refreshes the attachment strip before the sheet covers it.
        uploadAdapter.notifyDataSetChanged()
        builderoptions = AlertDialog.Builder(requireContext(), R.style.DialogStyle)
        val dialogView = layoutInflater.inflate(R.layout.confirm_sheet, null, false)
        val online = dialogView.findViewById<TextView>(R.id.yes)
        val offline = dialogView.findViewById<TextView>(R.id.offline_mode)
        val cancel = dialogView.findViewById<View>(R.id.cancel) as TextView
        val title_text = dialogView.findViewById<View>(R.id.title) as TextView
        val main_text = dialogView.findViewById<View>(R.id.main_text) as TextView
        cancel.text = "Not Now"
        online.text = "Online Mode Inspections"
        offline.text = "Continue Saving"
        title_text.text = "$wh_name Inspection Confirmation"
        main_text.text = "By tapping I agree, the system will start saving the selected " +
                "content with content upload " +
                "in case there attachments"
        val progressBar = dialogView.findViewById<View>(R.id.progressBar) as ProgressBar
        builderoptions.setView(dialogView)
        builderoptions.setCancelable(true)
        // Stored in the field so onLabellingClick and the callbacks can close the same dialog.
        alertDialog = builderoptions.create()
        cancel.setOnClickListener { alertDialog.cancel() }
        // The online button is hidden here, so the sheet shows only Continue Saving and Not Now.
        online.visibility = View.GONE
        // Passes this fragment so onLabellingClick can reach its fields, view models and dialog.
        offline.setOnClickListener { onLabellingClick(progressBar, online, cancel, offline, this, selections, wh_nme, inspection_id, it) }
        online.setOnClickListener {
            progressBar.visibility = View.VISIBLE
            online.visibility = View.GONE
            cancel.visibility = View.GONE
            var imgPath: String
            val multiParts = ArrayList<MultipartBody.Part>()
            // Each attachment becomes a "file[]" part read from the Uri's path, so it works only
            // for Uris that hold real file paths.
            for (uri in attachments!!) {
                imgPath = uri.path!!
                Log.i("uris", imgPath)
                val partImage = prepareFilePart("file[]", uri)
                multiParts.add(partImage!!)
            }
            try {
                val sb = StringBuilder("")
                for (s in selections) {
                    sb.append(s).append(",")
                }
                var commaseparatedlist = sb.toString()
                // Drops the trailing comma; for example, items A and B give "A,B", and no items
                // give an empty string.
                if (commaseparatedlist.isNotEmpty()) {
                    commaseparatedlist =
                        commaseparatedlist.substring(0, commaseparatedlist.length - 1)
                }
                api.generalInspection(
                    multiParts,
                    inspection_id,
                    commaseparatedlist,
                    binding.remarksOnThis.text.toString(),
                    SharePref.getInstance(requireContext()).user.id.toString(),
                    parameter_table,
                    upload_table,
                    parameter_field
                ).enqueue(object : Callback<DefaultResponse> {
                    override fun onResponse(
                        call: Call<DefaultResponse>,
                        response: Response<DefaultResponse>
                    ) {
                        // Any HTTP reply, including an error status, is reported as submitted;
                        // only transport failures reach onFailure.
                        alertDialog.cancel()
                        Utility.short_toast(context, "Inspection Submitted")
                    }

                    override fun onFailure(call: Call<DefaultResponse>, t: Throwable) {
                        alertDialog.cancel()
                        Utility.short_toast(context, "Failed: ${t.message}")
                    }
                })

            } catch (ex: java.lang.Exception) {
                alertDialog.cancel()
                Utility.short_toast(context, "Exp:${ex.message}")
            }
        }
        alertDialog.show()
    }

    /**
     * Wraps a file-path Uri as a form part. The content type is guessed from the file name, for
     * example "scan.pdf" gives application/pdf, and falls back to application/octet-stream when
     * the name is not recognised.
     */
    private fun prepareFilePart(partName: String, fileUri: Uri): MultipartBody.Part? {
        val file = fileUri.path?.let { File(it) }
        // A Uri with no path throws here, which aborts the whole upload loop in showAlert.
        Log.i("here is error", file!!.absolutePath)
        val requestFile = RequestBody.create(
            MediaType.parse(URLConnection.guessContentTypeFromName(file.name) ?: "application/octet-stream"),
            file
        )
        return MultipartBody.Part.createFormData(partName, file.name, requestFile)
    }

    /**
     * Each emission replaces the checklist contents. The retry text shows only for an error with
     * no data, so cached rows hide the error.
     */
    fun loadTrainings(dataAdapter: LabellingAdapter) {
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            dataViewModel.data_list.collect { result ->
                dataAdapter.submitList(result.data)
                binding.textViewError2.visibility =
                    if (result is Resource.Error && result.data.isNullOrEmpty()) View.VISIBLE else View.GONE
            }
        }
    }

    /**
     * Any stored, unsynced rows for this inspection and table hide the checklist and show the sync
     * notice. An empty or null result leaves the view unchanged, so the notice never hides again
     * within this view.
     */
    fun validateInSync() {
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            validateSyncViewModel.validateDataInSync(
                inspection_id!!.toInt(),
                parameter_table
            ).collect { result ->
                if (!result.data.isNullOrEmpty()) {
                    binding.swipe.visibility = View.GONE
                    binding.syncText.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * Starts all three view models each time the fragment becomes visible and reloads the
     * checklist and the sync state, so returning from the camera or settings refreshes both.
     */
    override fun onStart() {
        super.onStart()
        dataViewModel.onStart()
        dataViewModel.onManualRefresh()
        saveSyncViewModel.onStart()
        validateSyncViewModel.onStart()
        // inspection_id must be numeric here too, or toInt throws during onStart.
        validateSyncViewModel.onManualRefresh(inspection_id!!.toInt(), parameter_table)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the view be collected; later callbacks see _binding as null.
        _binding = null
    }
}

/**
 * Saves the form on the device instead of uploading. Runs inside the fragment through with(form),
 * so the unqualified names below are the fragment's fields and view models.
 */
fun onLabellingClick(progressBar: ProgressBar, online: TextView, cancel: TextView, offline: TextView, form: Form_Labelling,
                     selections: ArrayList<*>, wh_nme: String, inspection_id: String, view: View?): Unit = with(form) {
    // Hides all three buttons and shows the spinner so the save cannot be started twice from the
    // same sheet.
    progressBar.visibility = View.VISIBLE
    online.visibility = View.GONE
    cancel.visibility = View.GONE
    offline.visibility = View.GONE
    val uris = StringBuilder()
    // Attachment Uris are joined with a trailing comma that is kept, for example two files give
    // "a,b,".
    for (uri in attachments!!) {
        uris.append(uri).append(",")
    }
    var list_uris = uris.toString()
    // With no attachments the marker "empty" is stored instead of an empty string.
    if (list_uris == "")
        list_uris = "empty"
    val sb = StringBuilder("")
    for (s in selections) {
        sb.append(s).append(",")
    }
    var commaseparatedlist = sb.toString()
    // Selections are trimmed like the online path, so items A and B give "A,B".
    if (commaseparatedlist.isNotEmpty()) {
        commaseparatedlist =
            commaseparatedlist.substring(0, commaseparatedlist.length - 1)
    }
    try {
        // Same call shape as the save in onCreateView, but with the real selections, the
        // attachment list and the flag true.
        saveSyncViewModel.onManualRefresh(
            save_id,
            inspection_id.toInt(),
            binding.remarksOnThis.text.toString(),
            commaseparatedlist,
            list_uris,
            parameter_table,
            upload_table,
            parameter_field,
            true,
            save_date,
            save_name
        )
        // Re-runs the sync check for the same inspection and table, as onStart does, so
        // validateInSync can switch to the sync notice.
        validateSyncViewModel.onManualRefresh(inspection_id.toInt(), parameter_table
        )
        uploadAdapter.notifyDataSetChanged()
        // The success dialog appears as soon as the view model calls return; any exception they
        // throw goes to the catch instead.
        SweetAlertDialog(
            requireContext(),
            SweetAlertDialog.SUCCESS_TYPE
        ).setContentText(" $wh_nme Inspection Record Locally Updated Successfully")
            .setTitleText("Good job!").show()
        alertDialog.cancel()

    } catch (ex: java.lang.Exception) {
        // The sheet is closed on failure too, but its buttons stay hidden, so a retry needs a new
        // tap on the save button.
        alertDialog.cancel()
        Utility.short_toast(context, "Error: ${ex.localizedMessage}")
    }
}
