/*
 * Shows the documentation checklist for one warehouse inspection, lets the user attach up to five
 * photos or PDFs, and saves the chosen items to a local record that can later be uploaded.
 * onCreateView reads the fragment arguments, wires the checklist and attachment lists, writes an
 * initial local record, asks the server whether this section is already done, and starts watching
 * for a local record that still needs syncing. The save button opens a confirmation sheet; its
 * Continue Saving action runs handleClick, which stores the selections, remarks and attachment
 * paths locally. The sync button then calls syncNowButtonFunction, which uploads that record and,
 * on success, calls validateParameter again so the completed panel replaces the form. The selected
 * and attachments lists are shared between the adapters, the click handlers and the save paths, so
 * each path reads whatever the user last changed.
 */
package com.norrilor.uwrsa.ui.forms

import android.app.Activity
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
import cn.pedant.SweetAlert.SweetAlertDialog
import com.norrilor.uwrsa.R
import com.norrilor.uwrsa.adapters.UploadAdpter
import com.norrilor.uwrsa.adapters.variables.DocumentationAdapter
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
import com.norrilor.uwrsa.viewmodels.variables.DocumentationViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.net.URLConnection
import javax.inject.Inject
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Hilt supplies api, so any network call here depends on injection having happened. The
 * Documentation-specific values are held in the fields parameter_table, upload_table,
 * parameter_field, parameter and save_name, and every server call and local save passes them
 * along.
 */
@AndroidEntryPoint
class Form_Documentation : Hilt_Form_Documentation() {

    /**
     * Read from the fragment arguments in onCreateView. The local saves, the sync check and
     * onStart all convert it with toInt(), so it must hold a whole number.
     */
    private var inspection_id: String? = null
    internal var wh_name: String? = null
    /**
     * Passed to DocumentationAdapter. The save button needs it to hold at least one item, and its
     * items are joined with commas when the record is saved or uploaded.
     */
    private lateinit var selected:ArrayList<String>
    internal lateinit var selected_found:ArrayList<String>
    /**
     * Set in onCreateView and cleared in onDestroyView. binding throws once it is null, so the
     * network callbacks test _binding before they touch views.
     */
    private var _binding: CheckListLayoutBinding? = null
    internal val binding get() = _binding!!
    /**
     * Holds the entries shown in the horizontal image strip. The delete button removes from it
     * each entry that matches an item in uploads2.
     */
    internal lateinit var uploads:ArrayList<Uploads>
    /**
     * Handed to UploadAdpter. The delete button removes every entry listed here from attachments
     * and uploads, then clears it.
     */
    private  lateinit var uploads2:ArrayList<Uploads2>
    internal lateinit var uploadAdapter:UploadAdpter
    private lateinit var builderoptions: AlertDialog.Builder
    @Inject lateinit  var api: Api
    internal lateinit var alertDialog:AlertDialog

    /**
     * Holds the chosen files as Uris parsed from their file paths. onActivityResult keeps it to at
     * most five entries with no duplicates. handleClick joins it with commas for local storage,
     * and the online path turns each entry into a multipart file part.
     */
    internal var attachments: ArrayList<Uri>? =null
    internal val dataViewModel:DocumentationViewModel by viewModels()
    /**
     * These three names are sent with every server request and local save, so the backend and the
     * local store know which section's tables to use.
     */
    internal var parameter_table="documentation_inspections"
    internal var upload_table="docummentation_uploads"
    internal var parameter_field="documentation_parameter_id"

    private val validateSyncViewModel:ValidateSyncViewModel by viewModels()
    private val saveSyncViewModel:SampleTest by viewModels()
    internal var parameter="Documentation"
    private var save_name="Documentation"
    /**
     * Computed once when the fragment instance is built, so both local saves made by this instance
     * carry the same date.
     */
    internal var save_date = Utility.currentHomeDate()!!
    /**
     * Passed as the record id in both local saves, the initial one and the one in handleClick.
     */
    internal var save_id = 0
    internal var save_check: Boolean = false
    private var wh_name_id: String? =null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        _binding =
            CheckListLayoutBinding.inflate(inflater, container, false)
        val root: View = binding.root

        // Throws if the fragment was opened without arguments. wh_name, wh_name_id and
        // inspection_id may each be null if their key is missing.
        val bundle = this.arguments!!
        wh_name = bundle.getString("wh_name")
        wh_name_id = bundle.getString("wh_name_id")

        inspection_id = bundle.getString("inspection_id")

        binding.warehouseName.text = "Inspecting $wh_name"

            binding.banner.text = parameter

        binding.titleOne.text = "You are inspecting\n$wh_name_id on $parameter"
        binding.syncText.text = "$parameter Inspection on $wh_name_id" +  " was done and values are currently stored onn this device. Click Sync Now " +
                "to allow values automatically synched to the remote server or Got to settings and Turn on auto sync. Note, once auto sync is done, the system " +
                "will automatically update of there is an active internet connection "

        // Fresh lists are made on every view creation, so any earlier selections and attachments
        // are dropped when the view is rebuilt.
        selected_found = ArrayList()
        selected = ArrayList()

        uploads= ArrayList()
        uploads2= ArrayList()
        uploadAdapter= UploadAdpter(requireContext(),uploads,attachments,uploads2)
        attachments= ArrayList()
        // The adapter gets the same selected and selected_found lists this fragment reads when it
        // saves.
        val myAdapter = DocumentationAdapter(requireContext(), selected,selected_found)
        val variableRecycle = binding.variableRecycle
        variableRecycle.adapter = myAdapter
        variableRecycle.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        variableRecycle.itemAnimator = DefaultItemAnimator()
        // Keeps up to 500 off-screen rows in the cache instead of rebinding them as they scroll
        // back into view.
        variableRecycle.setItemViewCacheSize(500)

        // The retry label appears only when loadTrainings reports an error other than "No-Data".
        // Tapping it asks the view model to load again.
        binding.textViewError2.setOnClickListener {
            dataViewModel.onManualRefresh()
        }
        binding.swipe.setOnRefreshListener {
            dataViewModel.onManualRefresh()
            // The spinner is cleared right away. loadTrainings turns it back on while
            // data is Loading.
            binding.swipe.isRefreshing = false
        }
        loadTrainings(myAdapter)

        // Opens the media chooser. An exception is caught here and shown as a toast, so a tap on
        // this button does not bring the app down.
        binding.pickImageOrVideo.setOnClickListener {
            try {
                addImage()
            }catch (ex:Exception){
                Utility.short_toast(context,"Error: ${ex.message}")
            }
        }


        val imageRecycle = binding.imageRecycle
        imageRecycle.adapter = uploadAdapter
        imageRecycle.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        imageRecycle.itemAnimator = DefaultItemAnimator()
        imageRecycle.setItemViewCacheSize(500)
        // The checks run in this order: at least one selection, then a non-empty inspection_id,
        // then the confirmation sheet on API 23 or later. Below API 23 the tap does nothing.
        binding.btnSaveOwnershipData.setOnClickListener {
            if(selected.size != 0){
                if(inspection_id!!.isEmpty()){
                    Utility.short_toast(context,"Inspection ID is not found")
                } else {
                    try {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            showAlert(it, wh_name!!, inspection_id!!, selected)
                        }
                    }catch (ex:Exception){
                        Utility.short_toast(context, "${ex.message}")
                    }
                }
            } else {
                Utility.short_toast(context,"At least one item should be selected")
            }
        }

        // When the view is created, writes a local record with empty selections and attachments and
        // the save flag false. inspection_id must parse as an Int or this coroutine throws.
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            saveSyncViewModel.saveDataInRoom(
                ids = save_id,
                inspection_ids = inspection_id!!.toInt(),
                remarkss = binding.remarksOnThis.text.toString(),
                selectionss = "",
                attachmentss = "",
                table_names = parameter_table,
                upload_tables = upload_table,
                parameter_cols = parameter_field,
                saves = false,
                dates = save_date,
                names = save_name
            ).collect { }
        }

        // Deletion goes through uploads2. For example, with three attachments and two entries in
        // uploads2, one attachment is left and the delete button stays visible; it is hidden only
        // when attachments is empty.
        binding.deleteAttachments.setOnClickListener {
            if(uploads2.size == 0){
                Utility.short_toast(context,"No Image Selected")
            } else {
                try {
                    for (i in 0 until uploads2.size) {
                        // Attachments were stored as Uris parsed from paths, so the path is parsed
                        // the same way here to match the stored entry.
                        attachments!!.remove(Uri.parse(uploads2[i].path))
                        uploads.remove(Uploads(uploads2[i].uri, uploads2[i].path))
                    }
                    uploads2.clear()
                    if (attachments!!.size == 0) {
                        binding.deleteAttachments.visibility = View.GONE
                    }
                    uploadAdapter.notifyDataSetChanged()
                } catch (ex:Exception){
                    Utility.short_toast(context, ex.message)
                }

            }
        }

        // The server check runs only on API 23 or later. Errors thrown while the request is being
        // set up are shown as a toast.
        try {
            if (Build.VERSION.SDK_INT >= 23) {
                validateParameter(inspection_id!!, parameter_table)
            }
        }catch (ex:Exception){
            Utility.short_toast(context,ex.message)
        }

        try {
            // Starts watching local storage for a record of this section that is still waiting to
            // be uploaded.
            validateInSync()
        }catch (ex:Exception){
            Utility.short_toast(context,ex.message)
        }

        return root
    }

    /**
     * Asks the server whether this inspection already has a completed Documentation record. A
     * reply without an error flag hides the banner and the checklist and shows the completed
     * panel. A network failure only shows a toast, and the form stays usable.
     */
    fun validateParameter(
        inspection_id:String,
        table_name:String
    ) {
        try {
            api.validateOwnershipParameter(
                inspection_id,
                table_name
            ).enqueue(object : Callback<DefaultResponse> {
                override fun onFailure(call: Call<DefaultResponse>, t: Throwable) {
                    try {
                        Utility.short_toast(context,"Failed: ${t.message}")
                    } catch (ex:Exception){
                        Utility.short_toast(context,"Failed: ${ex.message}")
                    }
                }

                override fun onResponse(
                    call: Call<DefaultResponse>,
                    response: Response<DefaultResponse>
                ) {
                    // Retrofit gives a null body for unsuccessful HTTP codes, and in that case the
                    // form is left as it is.
                    val res = response.body() ?: return
                    // The reply can arrive after the view has been destroyed, so the views are
                    // changed only while _binding is still set.
                    if(!res.error && _binding != null){
                        binding.banner.visibility = View.GONE
                        binding.swipe.visibility  = View.GONE
                        binding.parameterInspectionDone.visibility = View.VISIBLE
                        binding.completeText.text = "$parameter Inspection on $wh_name was/has been completed. " +
                                "System cannot allow double inspection at this time \n\n Thanks"
                    }

                }
            })

        }catch (ex:Exception){
            Utility.short_toast(context,"Exp:${ex.message}")
        }
    }

    fun addImage() {
        selectImage(requireContext())
    }

    /**
     * Builds a list dialog whose three media choices start request codes 0, 1 and 2, which
     * onActivityResult matches. Because the dialog is not cancelable, back presses and outside
     * taps do not close it.
     */
    private fun  selectImage(context: Context) {
        val options = arrayOf<CharSequence>("Take Photo", "Choose from Gallery","Select Document(PDF)","Cancel")

        val builder =  AlertDialog.Builder(context)
        builder.setCancelable(false)
        builder.setTitle("Choose a Media")
        builder.setItems(options) { dialog, item ->
            if (options[item] == "Take Photo") {
                // If the user wants to take a photo, create an intent to open the device's camera app
                val takePicture = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                startActivityForResult(takePicture, 0) // Set a request code to identify the result
            } else if (options[item] == "Choose from Gallery") {
                // If the user wants to choose from gallery, create an intent to open the device's gallery app
                val pickPhoto = Intent(Intent.ACTION_PICK,
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
                pickPhoto.type = "image/*"
                startActivityForResult(pickPhoto , 1) // Set a request code to identify the result
            } else if (options[item] == "Select Document(PDF)") {
                // Points at this app's entry in system settings for the all-files-access screen.
                val uri = Uri.parse("package:com.norrilor.uwrsa")
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    // On Android 11 or higher, ask for all-files access before picking a document
                    if (!Environment.isExternalStorageManager()) {
                        // When access is missing, the user is sent to settings and no picker
                        // opens. They must choose the PDF option again after granting access.
                        startActivity(Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, uri))
                    }else {
                        // Open a PDF picker
                        val intent = Intent()
                        intent.type = "application/pdf"
                        intent.action = Intent.ACTION_GET_CONTENT
                        startActivityForResult(Intent.createChooser(intent,"Select Pdf"),2)
                    }
                } else {
                    // Open a PDF picker
                    val intent = Intent()
                    intent.type = "application/pdf"
                    intent.action = Intent.ACTION_GET_CONTENT
                    startActivityForResult(Intent.createChooser(intent,"Select Pdf"),2)
                }

            } else if (options[item] == "Cancel") {
                dialog.dismiss()
            }
        }
        builder.show()
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != Activity.RESULT_CANCELED) {
            when (requestCode) {
                0 -> if (resultCode == Activity.RESULT_OK && data != null) {
                    try {
                        val extras = data.extras
                        // The camera returns the captured picture as a bitmap in the extras
                        val img = extras!!["data"] as Bitmap?
                        val imageUri = Utility.getImageUri(requireContext(), img!!)
                        val imgPath =  UploadFileUtility.getPath(requireContext(), imageUri!!)!!
                        if (attachments!!.size >= 5) {
                            Utility.short_toast(context,"Maximum Upload Limit Reached. 5 only")
                        } else if (attachments!!.contains(Uri.parse(imgPath))) {
                            Utility.short_toast(context,"Upload Already Selected")
                        } else {
                            attachments!!.add(Uri.parse(imgPath))
                            uploads.add(Uploads(Uri.parse(imgPath),Uri.parse(imgPath).toString()))
                            if(binding.deleteAttachments.visibility != View.VISIBLE){
                                binding.deleteAttachments.visibility = View.VISIBLE
                            }
                        }
                        // The strip is refreshed whether or not the file was accepted.
                        uploadAdapter.notifyDataSetChanged()
                        Log.e("image",imgPath)
                    } catch (e: Exception) {
                        Utility.short_toast(context,"Cannot Capture Image")
                    }
                }
                1 -> if (resultCode == Activity.RESULT_OK && data != null) {
                    try {
                        val img = data.data
                        val imgPath = UploadFileUtility.getPath(requireContext(), img!!)!!
                        if (attachments!!.size >= 5) {
                            Utility.short_toast(context,"Maximum Upload Limit Reached. 5 only")
                        } else if (attachments!!.contains(Uri.parse(imgPath))) {
                            Utility.short_toast(context,"Upload Already Selected")
                        } else {
                            attachments!!.add(Uri.parse(imgPath))
                            // For gallery picks the strip keeps the original content Uri, while
                            // attachments stores the resolved path.
                            uploads.add(Uploads(img, Uri.parse(imgPath).toString()))
                            if(binding.deleteAttachments.visibility != View.VISIBLE){
                                binding.deleteAttachments.visibility = View.VISIBLE
                            }
                        }
                        uploadAdapter.notifyDataSetChanged()
                        Log.e("image",imgPath)
                    } catch (e: Exception) {
                        Utility.short_toast(context,"Cannot Select Image. Something Wrong Happened")
                    }
                }
                2 -> if (resultCode == Activity.RESULT_OK && data != null) {  try {
                    val data1 = data.data
                    // PDFs are resolved with FilePath instead of UploadFileUtility. When a path
                    // cannot be resolved, the exception ends in the "Select Files Via the Phone
                    // Storage" toast.
                    val imgPath = FilePath.getPath(requireContext(), data1!!)
                    if (attachments!!.size >= 5) {
                        Utility.short_toast(context,"Maximum Upload Limit Reached. 5 only")
                    } else if (attachments!!.contains(Uri.parse(imgPath))) {
                        Utility.short_toast(context,"Upload Already Selected")
                    } else {
                        attachments!!.add(Uri.parse(imgPath))
                        uploads.add(Uploads(Uri.parse(imgPath),Uri.parse(imgPath).toString()))
                        if(binding.deleteAttachments.visibility != View.VISIBLE){
                            binding.deleteAttachments.visibility = View.VISIBLE
                        }
                    }
                    uploadAdapter.notifyDataSetChanged()
                    Log.e("image",imgPath!!)
                } catch (e: Exception) {
                    Utility.short_toast(context,"Select Files Via the Phone Storage ")
                }
                }
            }
        }
    }

    /**
     * Builds the confirmation sheet. The online button is hidden before the dialog is shown, so
     * the user sees Not Now and Continue Saving, and Continue Saving hands the work to
     * handleClick. alertDialog is stored in the field so handleClick and the network callbacks can
     * close it.
     */
    private fun showAlert(view: View, wh_nme: String, inspection_id: String, selections: ArrayList<String>) {
        uploadAdapter.notifyDataSetChanged()
        builderoptions = AlertDialog.Builder(requireContext(), R.style.DialogStyle)
        val dialogView = layoutInflater.inflate(R.layout.confirm_sheet, null, false)
        val online = dialogView.findViewById<TextView>(R.id.yes)
        val offline = dialogView.findViewById<TextView>(R.id.offline_mode)
        val cancel = dialogView.findViewById<View>(R.id.cancel) as TextView
        val title = dialogView.findViewById<View>(R.id.title) as TextView
        val message = dialogView.findViewById<View>(R.id.main_text) as TextView
        cancel.text = "Not Now"
        online.text = "Online Mode Inspections"
        offline.text = "Continue Saving"
        title.text   = "$wh_name Inspection Confirmation"
        message.text = "By tapping I agree, the system will start saving the selected content with content upload in case there attachments"
        val progressBar = dialogView.findViewById<View>(R.id.progressBar) as ProgressBar
        builderoptions.setView(dialogView)
        builderoptions.setCancelable(true)
        alertDialog = builderoptions.create()
        cancel.setOnClickListener {
            alertDialog.cancel()
        }

        online.visibility = View.GONE
        // The form is passed as this, so handleClick can read this fragment's fields and bindings.
        offline.setOnClickListener { handleClick(progressBar, online, cancel, offline, this, selections, wh_nme, inspection_id, it) }

        online.setOnClickListener {
            progressBar.visibility = View.VISIBLE
            online.visibility = View.GONE
            cancel.visibility = View.GONE
            val fileParts = ArrayList<MultipartBody.Part>()
            // Each attachment becomes one multipart part under the name "file[]", built from the
            // Uri's path.
            attachments!!.forEach {uri ->
                val path = uri.path!!
                Log.i("uris", path)
                val part = prepareFilePart("file[]", uri)
                fileParts.add(part)
            }
            try {
                // Selections are joined with commas and the last comma is cut off. For example,
                // ["a","b"] becomes "a,b," and then "a,b". No selections give "".
                val str = StringBuilder("")
                for(eachstring in selections) {
                    str.append(eachstring).append(",")
                }
                var commaseparatedlist = str.toString()
                if(commaseparatedlist.isNotEmpty()){
                    commaseparatedlist = commaseparatedlist.substring(0, commaseparatedlist.count() - 1)
                }
                val remarks = binding.remarksOnThis.text.toString()
                api.generalInspection(
                    fileParts,
                    inspection_id,
                    commaseparatedlist,
                    remarks,
                    SharePref.getInstance(requireContext()).user.id.toString(),
                    parameter_table,
                    upload_table,
                    parameter_field
                ).enqueue(object : Callback<DefaultResponse> {
                    override fun onResponse(
                        call: Call<DefaultResponse>,
                        response: Response<DefaultResponse>
                    ) {
                        // The dialog is closed for any response. Only a body without an error flag
                        // counts as saved.
                        alertDialog.cancel()
                        val res = response.body()
                        if (res != null && !res.error) {
                            Utility.short_toast(context, "Inspection Saved Successfully")
                        } else {
                            Utility.short_toast(context, "Inspection Not Saved")
                        }
                    }

                    override fun onFailure(call: Call<DefaultResponse>, t: Throwable) {
                        alertDialog.cancel()
                        Utility.short_toast(context, "Failed: ${t.message}")
                    }
                })

            }catch (ex:Exception){
                alertDialog.cancel()
                Utility.short_toast(context, "Exp:${ex.message}")
            }
        }
        alertDialog.show()
    }
    /**
     * Builds a multipart part from the file at the Uri's path. The MIME type is guessed from the
     * file name: "scan.pdf" gives "application/pdf", and a name without a known extension falls
     * back to "application/octet-stream".
     */
    private fun prepareFilePart(partName: String, fileUri: Uri): MultipartBody.Part {
        val file = File(fileUri.path)
        Log.i("here is error", file.absolutePath)
        val requestFile: RequestBody =
            RequestBody.create(MediaType.parse(URLConnection.guessContentTypeFromName(file.name) ?: "application/octet-stream"), file)
        return MultipartBody.Part.createFormData(partName, file.name, requestFile)
    }

    /**
     * Collects the view model's checklist states while the view exists. Loading turns on the
     * spinner. Success hides the error views and hands the list to the adapter. An error stops the
     * spinner and shows its message with the retry label, except when the message is "No-Data",
     * which hides both. The checks are separate ifs, so a state that is Success and also carries
     * an error runs both blocks.
     */
    fun loadTrainings(dataAdapter: DocumentationAdapter) {
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            dataViewModel.data_list.collect{data ->

                if(data is Resource.Loading){
                    binding.swipe.isRefreshing = true
                }
                // A successful or an error state stops the refresh spinner.
                if(data is Resource.Success){
                    binding.swipe.isRefreshing = false
                    binding.textViewError2.visibility = View.GONE
                    binding.errors.visibility = View.GONE

                    dataAdapter.submitList(data.data)

                }

                if(data.error != null){
                    binding.swipe.isRefreshing = false
                    if(data.error.message != "No-Data"){
                        binding.textViewError2.visibility = View.VISIBLE
                        binding.errors.visibility = View.VISIBLE
                        binding.errors.text = "${data.error.message}  Click Retry Now!!"
                    } else {
                        binding.textViewError2.visibility = View.GONE
                        binding.errors.visibility = View.GONE
                    }
                }

            }
        }
    }

    /**
     * Watches local storage for this inspection and table. Any returned record means a save is
     * still waiting, so "Pending Sync" and the sync button are shown; an empty or null result
     * shows "Already Synced". Each emission sets a new click listener, which replaces the one
     * before.
     */
    fun validateInSync() {
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            validateSyncViewModel.validateDataInSync(
                inspection_id!!.toInt(),
                parameter_table
            ).collect{ validAvail->
                    if(!validAvail.data.isNullOrEmpty()) {
                        binding.warehouseNameOnSync.text = "Pending Sync"
                        binding.syncLocalData.visibility = View.VISIBLE
                        binding.syncRecordToServer.visibility = View.VISIBLE
                        binding.syncRecordToServer.setOnClickListener {
                            // The button is hidden as soon as it is tapped, so repeated taps
                            // cannot start a second upload. syncNowButtonFunction shows it again
                            // if the upload fails. Below API 23 it stays hidden.
                            binding.syncRecordToServer.visibility = View.GONE
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                syncNowButtonFunction(
                                    inspection_id!!,
                                    wh_name!!,
                                    parameter_table,
                                    upload_table,
                                    parameter_field,
                                    parameter
                                )
                            }
                        }
                    } else {
                        binding.warehouseNameOnSync.text = "Already Synced"
                        binding.syncLocalData.visibility = View.GONE
                        binding.syncRecordToServer.visibility = View.GONE
                    }

                    // Unlike loadTrainings, this path keeps the retry label hidden even when a
                    // real error message is shown.
                    if(validAvail.error != null){
                        if(validAvail.error.message != "No-Data"){
                            binding.textViewError2.visibility = View.GONE
                            binding.errors.visibility = View.VISIBLE
                            binding.errors.text = "${validAvail.error.message}  Click Retry Now!!"
                        } else {
                            binding.textViewError2.visibility = View.GONE
                            binding.errors.visibility = View.GONE
                        }
                    }


            }
        }
    }

    /**
     * Uploads the record stored on this device for this section with its attachments, as the
     * review's upload does. On success the section shows as completed; otherwise the sync button
     * comes back.
     */
    fun syncNowButtonFunction(
        inspection_id: String,
        wh_name: String,
        parameter_table: String,
        upload_table: String,
        parameter_field: String,
        parameter: String
    ) {
        viewLifecycleOwner.lifecycleScope.launch {
            // Uses only the first emission and its first record. With no stored record the
            // coroutine ends, and the sync button stays hidden.
            val record = validateSyncViewModel.validateDataInSync(inspection_id.toInt(), parameter_table)
                .first().data?.firstOrNull() ?: return@launch
            // The stored list ends with a comma, or holds "empty" when there were no files. For
            // example, "a.jpg,b.pdf," splits into "a.jpg", "b.pdf" and "", and the blank entry,
            // "empty" and any paths that are missing or unreadable fail the file checks and are
            // dropped.
            val files = record.attachments.split(",").filter { File(it).isFile && File(it).canRead() }
                .map { Utility.prepareFilePart("file[]", Uri.parse(it)) }
            api.generalInspection(
                files,
                inspection_id,
                record.selections,
                record.remarks,
                SharePref.getInstance(requireContext()).user.id.toString(),
                parameter_table,
                upload_table,
                parameter_field
            ).enqueue(object : Callback<DefaultResponse> {
                override fun onResponse(call: Call<DefaultResponse>, response: Response<DefaultResponse>) {
                    val res = response.body()
                    if (res != null && !res.error) {
                        Utility.short_toast(context, "$parameter Inspection on $wh_name Synced Successfully")
                        // After a successful upload the server check runs again, so the completed
                        // panel replaces the form.
                        validateParameter(inspection_id, parameter_table)
                    } else {
                        Utility.short_toast(context, "Sync Failed: ${res?.message ?: response.code()}")
                        // _binding is tested with a null check because the reply may arrive after
                        // the view has been destroyed.
                        _binding?.syncRecordToServer?.visibility = View.VISIBLE
                    }
                }

                override fun onFailure(call: Call<DefaultResponse>, t: Throwable) {
                    Utility.short_toast(context, "Failed: ${t.message}")
                    _binding?.syncRecordToServer?.visibility = View.VISIBLE
                }
            })
        }
    }

    /**
     * Runs every time the fragment becomes visible. It starts the three view models and reloads
     * both the checklist and the sync state. inspection_id was set in onCreateView, which runs
     * before onStart.
     */
    override fun onStart() {
        super.onStart()
        dataViewModel.onStart()
        dataViewModel.onManualRefresh()
        saveSyncViewModel.onStart()
        validateSyncViewModel.onStart()
        validateSyncViewModel.onManualRefresh(inspection_id!!.toInt(), parameter_table)
    }

    /**
     * Clearing the binding here lets late callbacks see that the view is gone.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    companion object {
        /**
         * Runs with the fragment as receiver, so attachments, binding, alertDialog and the table
         * fields are the form's own fields. It shows the progress bar and hides every button so
         * the save cannot be started twice, then builds the two strings and saves the record
         * locally.
         */
        fun handleClick(progressBar: ProgressBar, online: TextView, cancel: TextView, offline: TextView, form: Form_Documentation,
                        selections: ArrayList<*>, wh_nme: String, inspection_id: String, view: View?): Unit = with(form) {
            progressBar.visibility = View.VISIBLE
            online.visibility = View.GONE
            cancel.visibility = View.GONE
            offline.visibility = View.GONE

            val stringBuilder = StringBuilder()
            attachments!!.forEach {
                stringBuilder.append(it).append(",")
            }
            var selectedAttachments = stringBuilder.toString()
            // Attachments keep their trailing comma, so two files give "a,b,". With no attachments
            // the literal "empty" is stored as the attachments instead of "".
            if(selectedAttachments == ""){
                selectedAttachments = "empty"
            }

            // This uses the same join as the online path: ["x","y","z"] becomes "x,y,z".
            var str = StringBuilder("")
            for(eachstring in selections) {
                str.append(eachstring).append(",")
            }
            var commaseparatedlist = str.toString()
            if(commaseparatedlist.isNotEmpty()){
                commaseparatedlist = commaseparatedlist.substring(0, commaseparatedlist.count() - 1)
            }
            try {
                // Saves locally with the save flag true and the joined selections and files. Then it
                // refreshes the sync check so the pending-sync banner picks up the new record.
                saveSyncViewModel.onManualRefresh(
                    ids = save_id,
                    inspection_ids = inspection_id.toInt(),
                    remarkss = binding.remarksOnThis.text.toString(),
                    selectionss = commaseparatedlist,
                    attachmentss = selectedAttachments,
                    table_names = parameter_table,
                     upload_tables = upload_table,
                    parameter_cols = parameter_field,
                    saves = true,
                    dates = save_date,
                    names = save_name
                )
                validateSyncViewModel.onManualRefresh(inspection_id.toInt(), parameter_table)
                uploadAdapter.notifyDataSetChanged()
                // The success dialog appears once the calls above return without throwing.
                SweetAlertDialog(requireContext(), SweetAlertDialog.SUCCESS_TYPE)
                    .setContentText(" $wh_nme Inspection Record Locally Updated Successfully")
                    .setTitleText("Good job!")
                    .show()
                // The confirmation sheet is closed whether the save succeeds or throws.
                alertDialog.cancel()
            }catch (ex:Exception){
                // For example, an inspection_id such as "12a" makes toInt() throw
                // NumberFormatException, and the error is shown here instead of a success dialog.
                alertDialog.cancel()
                Utility.short_toast(context,"Error: ${ex.localizedMessage}")
            }


        }
    }
}
