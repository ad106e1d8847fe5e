/*
 * A fragment that runs the personnel checklist for one inspection named in its arguments. It lets
 * the user tick checklist rows, attach up to five photos or PDFs, add remarks and save. On
 * creation it does four things: binds the rows from PersonnelViewModel's flow, asks the server
 * whether this inspection's table is already filled, watches the local sync state, and opens a
 * local save record through SampleTest. Saving goes through a confirmation dialog whose visible
 * button stores the selections, remarks and attachment URIs locally; its hidden online button
 * would post them instead as a multipart request. The attachments, uploads and uploads2 lists are
 * shared by the picker results, the delete button and UploadAdpter, and the code updates them
 * together.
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
import androidx.recyclerview.widget.RecyclerView
import cn.pedant.SweetAlert.SweetAlertDialog
import com.norrilor.uwrsa.R
import com.norrilor.uwrsa.adapters.UploadAdpter
import com.norrilor.uwrsa.adapters.variables.PersonnelAdapter
import com.norrilor.uwrsa.api.Api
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
import com.norrilor.uwrsa.viewmodels.variables.PersonnelViewModel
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
 * Hilt injects api before the view is built. The table and field names below are passed unchanged
 * to every server call and local save, which ties this form to the personnel parameter.
 */
@AndroidEntryPoint
class Form_Personeel : Hilt_Form_Personeel() {
    /**
     * Holds a value only between onCreateView and onDestroyView; binding throws if read outside
     * that window, which is why the network callback checks _binding first.
     */
    private  var _binding: CheckListLayoutBinding? = null
    internal val binding get() = _binding!!
    /**
     * One entry per accepted attachment, shown by UploadAdpter; the delete button removes the
     * entry equal to one rebuilt from a marked item's uri and path.
     */
    lateinit var uploads: ArrayList<Uploads>
    /**
     * Passed to UploadAdpter and read by the delete button, which removes each listed item from
     * attachments and uploads and then empties this list.
     */
    private lateinit var uploads2: ArrayList<Uploads2>
    var wh_name: String? = null
    /**
     * Read with !! and toInt() in several places, so a missing or non-numeric argument throws in
     * onCreateView or onStart.
     */
    private var inspection_id: String? = null
    private var wh_name_id: String? = null
    var save_check: Boolean = false
    /**
     * Starts at 0 and is sent as the record id with every local save, both at view creation and in
     * handleClick.
     */
    var save_id = 0
    internal val dataViewModel by viewModels<PersonnelViewModel>()
    internal  var parameter_table = "personnel_inspections"
    internal  var upload_table = "personnel_uploads"
    internal  var parameter_field = "personnel_parameter_id"
    private val validateSyncViewModel by viewModels<ValidateSyncViewModel>()
    private val  saveSyncViewModel by viewModels<SampleTest>()
    internal var parameter = "Personnel"
    private var save_name = "Personnel"
    lateinit var alertDialog: AlertDialog
    /**
     * Computed once when the fragment object is constructed, so every save from this instance
     * carries the same date.
     */
    internal var save_date = Utility.currentHomeDate()!!
    /**
     * Null until onCreateView assigns it; the picker results, the delete button and both save
     * paths read it with !!, and onActivityResult caps it at five distinct URIs.
     */
    var attachments: ArrayList<Uri>? = null
    lateinit var uploadAdapter: UploadAdpter
    @Inject
    lateinit var api: Api
    /**
     * Shared with PersonnelAdapter; the save button requires it to be non-empty, and its entries
     * are comma-joined into the selection sent on save.
     */
    private lateinit var selected: ArrayList<String>
    /**
     * Rebuilt on each showAlert call; alertDialog keeps the dialog it creates so handleClick can
     * close it after saving or on error.
     */
    private lateinit var builderoptions: AlertDialog.Builder
    lateinit var selected_found : ArrayList<String>

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        _binding = CheckListLayoutBinding.inflate(inflater, container, false)
        val root: View = binding.root
        // The fragment must be created with a Bundle holding wh_name, wh_name_id and
        // inspection_id; without one this line throws.
        val extra_holder = arguments!!
        wh_name = extra_holder.getString("wh_name")
        wh_name_id = extra_holder.getString("wh_name_id")
        inspection_id = extra_holder.getString("inspection_id")
        binding.warehouseName.text = "Inspecting " + wh_name
        binding.banner.text = parameter
        binding.titleOne.text = "You are inspecting\n" + wh_name_id.toString() + " on " + parameter
        binding.syncText.text =
            "${ "$parameter Inspection on $wh_name_id"
            } was done and values are currently stored onn this device. Click Sync Now to allow values automatically synched to the remote server or Got to settings and Turn on auto sync. Note, once auto sync is done, the system will automatically update of there is an active internet connection "


        // The lists are created before the adapters because each adapter receives these same list
        // objects, and later changes appear after notifyDataSetChanged.
        selected_found= ArrayList()
        selected = ArrayList()
        uploads = ArrayList()
        uploads2 = ArrayList()
        uploadAdapter= UploadAdpter(requireContext(), uploads, attachments, uploads2)
        attachments = ArrayList()
        val myAdapter = PersonnelAdapter(requireContext(), selected,selected_found)

        binding.variableRecycle.adapter = myAdapter
        val myrecyclerLayoutManager =
            LinearLayoutManager(
                requireContext(),
                RecyclerView.VERTICAL,
                false)
                binding.variableRecycle.layoutManager = myrecyclerLayoutManager
        binding.variableRecycle.itemAnimator = DefaultItemAnimator()
        // Keeps up to 500 off-screen row views without rebinding them.
        binding.variableRecycle.setItemViewCacheSize(500)
        // Both the error text and the swipe gesture re-request the rows; the spinner is turned off
        // at once rather than when the data arrives.
        binding.textViewError2.setOnClickListener { dataViewModel.onManualRefresh() }
        binding.swipe.setOnRefreshListener {
            dataViewModel.onManualRefresh()
            binding.swipe.isRefreshing = false
        }
        // Starts collecting rows before any user input so the list fills as soon as the view model
        // emits.
        loadTrainings(myAdapter)



        binding.pickImageOrVideo.setOnClickListener {
            try {
                addImage()
            } catch (ex: java.lang.Exception) {
               Utility.short_toast(context, "Error: " + ex.message)
            }
        }



        binding.imageRecycle.adapter = uploadAdapter
        binding.imageRecycle.layoutManager = LinearLayoutManager(
            requireContext(), RecyclerView.HORIZONTAL, false
        )
        binding.imageRecycle.itemAnimator = DefaultItemAnimator()
        binding.imageRecycle.setItemViewCacheSize(500)

        //save_check_list
        binding.btnSaveOwnershipData.setOnClickListener {
            // Checks run in order: at least one ticked row, then a non-empty inspection id; only
            // then does the confirmation dialog open.
            if (selected.size == 0) {
                Utility.short_toast(context, "At least one item should be selected")
            } else if (inspection_id!!.isEmpty()) {
                Utility.short_toast(context, "Inspection ID is not found")
            } else {
                try{
                    // On API levels below 23 the click passes validation but opens nothing.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        showAlert(it, wh_name!!, inspection_id!!,selected)
                    }
                }catch (ex :Exception) {
                    Utility.short_toast(context, "${ex.message}")
                }
            }
        }

        //loadDataIntoSaveState
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {saveSyncViewModel.saveDataInRoom(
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
        ).collect(Form_PersoneelOnCreateViewCollector())}



        binding.deleteAttachments.setOnClickListener {

            // Example: three attachments with two marked leaves one attachment, so the delete
            // button stays visible; marking all three hides it.
            if (uploads2.size == 0) {
                Utility.short_toast(context, "No Image Selected")
            } else {
                try {
                    for (i in uploads2.indices) {
                        // Attachments are stored as Uri.parse of the file path, and uploads2 keeps
                        // that path, so parsing it again matches the stored entry.
                        attachments!!.remove(Uri.parse(uploads2[i].path))
                        uploads.remove(Uploads(uploads2[i].uri, uploads2[i].path))
                    }
                    uploads2.clear()
                    if (attachments!!.size == 0) binding.deleteAttachments.visibility =
                        View.GONE
                    uploadAdapter.notifyDataSetChanged()
                } catch (ex: java.lang.Exception) {
                    Utility.short_toast(context, ex.message)
                }
            }
        }

        // The server check runs only on API 23 and above; below that the checklist stays usable
        // whatever the server holds.
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                validateParameter(inspection_id!!, parameter_table)
            }
        }catch(ex:Exception){
            Utility.short_toast(context, ex.message)
        }

        // Errors are caught separately so a failure in the server check does not stop the
        // sync-state check.
        try {
            validateInSync()
        }catch(ex:Exception){
            Utility.short_toast(context, ex.message)
        }

        return root
    }


    /**
     * The request is asynchronous and Retrofit delivers the callbacks on the main thread on
     * Android; the surrounding try only covers errors raised while building or enqueuing the call.
     */
    fun validateParameter(inspection_id: String, table_name: String) {
        try {
            api.validateOwnershipParameter(inspection_id, table_name).enqueue(
                object : Callback<DefaultResponse?> {
                    override fun onResponse(
                        call: Call<DefaultResponse?>,
                        response: Response<DefaultResponse?>
                    ) {
                        // A null body, as on a non-2xx reply, is ignored, as is a reply after the
                        // view is gone. An error flag of false means the server already holds
                        // this inspection, so the checklist is hidden to block a second one.
                        val defaultResponse = response.body() ?: return
                        if (!defaultResponse.error && _binding != null) {
                            binding.banner.visibility = View.GONE
                            binding.swipe.visibility = View.GONE
                            binding.parameterInspectionDone.visibility = View.VISIBLE
                            binding.completeText.text = "$parameter Inspection on $wh_name was/has been completed. System cannot allow double inspection at this time \n\n Thanks"
                        }
                    }

                    // Called on network or parsing failure; the inner catch reports any error
                    // raised while showing the first toast.
                    override fun onFailure(call: Call<DefaultResponse?>, t: Throwable) {
                        try {
                            Utility.short_toast(context, "Failed: " + t.message)
                        } catch (ex: java.lang.Exception) {
                            Utility.short_toast(context, "Failed: " + ex.message)
                        }
                    }
                })
        } catch (ex: java.lang.Exception) {
            Utility.short_toast(context, "Exp:" + ex.message)
        }
    }

    fun addImage() {
        selectImage(requireContext())
    }

    /**
     * Choices are matched by their label text, so the strings in the array and in the checks must
     * stay identical. Request codes 0, 1 and 2 select the camera, gallery and PDF branches in
     * onActivityResult. The dialog cannot be dismissed by tapping outside, so the user leaves
     * through an option.
     */
    private fun selectImage(context: Context) {
        val options = arrayOf<CharSequence>(
            "Take Photo",
            "Choose from Gallery",
            "Select Document(PDF)",
            "Cancel"
        )
        val builder = AlertDialog.Builder(context)
        builder.setCancelable(false)
        builder.setTitle("Choose a Media")
        builder.setItems(options) { dialog, item ->
            if (options[item] == "Take Photo") {
                // Without an output Uri the camera returns only a small bitmap in the result
                // extras under "data", which is what branch 0 reads.
                val takePicture = Intent(
                    MediaStore.ACTION_IMAGE_CAPTURE
                )
                startActivityForResult(takePicture, 0)
            } else if (options[item] == "Choose from Gallery") {
                val pickPhoto = Intent(
                    Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                )
                pickPhoto.type = "image/*"
                startActivityForResult(pickPhoto, 1)
            } else if (options[item] == "Select Document(PDF)") {
                val uri =
                    Uri.parse("package:com.norrilor.uwrsa")
                // On API 30 and above, picking a PDF needs all-files access. If it has not been
                // granted, only the settings screen for this package opens, and the user must
                // choose the option again after granting it.
                if (Build.VERSION.SDK_INT >= 30) {
                    if (!Environment.isExternalStorageManager()) {
                        val getpermission =
                            Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, uri)
                        startActivity(getpermission)
                    } else {
                        val intent = Intent()
                        intent.type = "application/pdf"
                        intent.action = Intent.ACTION_GET_CONTENT
                        startActivityForResult(
                            Intent.createChooser(intent, "Select Pdf"), 2
                        )
                    }
                } else {
                    val intent = Intent()
                    intent.type = "application/pdf"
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
     * Cancelled results are ignored. Each branch turns the result into a file path, rejects it
     * when five attachments already exist or the same path is present, and otherwise adds it to
     * attachments and uploads and shows the delete button. Example: with four attached, a new
     * fifth path is accepted and a sixth is refused.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != Activity.RESULT_CANCELED) {
            when (requestCode) {
                // camera capture
                0 -> if (resultCode == Activity.RESULT_OK) {
                    if (data != null) {
                        try {
                            // The bitmap becomes a Uri through Utility.getImageUri and then a path
                            // through UploadFileUtility.getPath; a null at either step throws and
                            // the catch shows the capture error.
                            val img = data.extras!!["data"] as Bitmap?
                            val imgPath =
                                UploadFileUtility.getPath(requireContext(), Utility.getImageUri(requireContext(), img!!)!!)!!
                            if (attachments!!.size >= 5) {
                                Utility.short_toast(context, "Maximum Upload Limit Reached. 5 only")
                            } else if (attachments!!.contains(Uri.parse(imgPath))) {
                                Utility.short_toast(context, "Upload Already Selected")
                            } else {
                                attachments!!.add(Uri.parse(imgPath))
                                // Camera entries use the path Uri for both fields, while gallery
                                // entries keep the original content Uri from the picker alongside
                                // the path.
                                uploads.add(Uploads(Uri.parse(imgPath), Uri.parse(imgPath).toString()))
                                if (binding.deleteAttachments.getVisibility() != View.VISIBLE) binding.deleteAttachments.setVisibility(
                                    View.VISIBLE
                                )
                            }
                            // The adapter is refreshed whether or not the file was accepted.
                            uploadAdapter.notifyDataSetChanged()
                            Log.e("image", imgPath)
                        } catch (e: Exception) {
                            Utility.short_toast(context, "Cannot Capture Image")
                        }
                    }
                }
                // gallery image
                1 -> if (resultCode == Activity.RESULT_OK) {
                    if (data != null) {
                        val img = data.data
                        try {
                            val imgPath = UploadFileUtility.getPath(requireContext(), img!!)!!
                            if (attachments!!.size >= 5) {
                                Utility.short_toast(context, "Maximum Upload Limit Reached. 5 only")
                            } else if (attachments!!.contains(Uri.parse(imgPath))) {
                                Utility.short_toast(context, "Upload Already Selected")
                            } else {
                                attachments!!.add(Uri.parse(imgPath))
                                uploads.add(Uploads(img, Uri.parse(imgPath).toString()))
                                if (binding.deleteAttachments.getVisibility() != View.VISIBLE) binding.deleteAttachments.setVisibility(
                                    View.VISIBLE
                                )
                            }
                            uploadAdapter.notifyDataSetChanged()
                            Log.e("image", imgPath)
                        } catch (e: Exception) {
                            Utility.short_toast(context, "Cannot Select Image. Something Wrong Happened")
                        }
                    }
                }
                // PDF document
                2 -> if (resultCode == Activity.RESULT_OK) {
                    if (data != null) {
                        try {
                            // FilePath.getPath can return null; Uri.parse then throws and the
                            // catch asks the user to pick from phone storage.
                            val imgPath: String? = FilePath.getPath(requireContext(), data.data!!)
                            if (attachments!!.size >= 5) {
                                Utility.short_toast(context, "Maximum Upload Limit Reached. 5 only")
                            } else if (attachments!!.contains(Uri.parse(imgPath))) {
                                Utility.short_toast(context, "Upload Already Selected")
                            } else {
                                attachments!!.add(Uri.parse(imgPath))
                                uploads.add(
                                    Uploads(
                                        Uri.parse(imgPath),
                                        Uri.parse(imgPath).toString()
                                    )
                                )
                                if (binding.deleteAttachments.getVisibility() != View.VISIBLE) binding.deleteAttachments.setVisibility(
                                    View.VISIBLE
                                )
                            }
                            uploadAdapter.notifyDataSetChanged()
                            Log.e("image", imgPath!!)
                        } catch (e: java.lang.Exception) {
                            Utility.short_toast(context, "Select Files Via the Phone Storage ")
                        }
                    }
                }
            }
        }
    }

    /**
     * The online button is hidden below, so the reachable choices are "Continue Saving", which
     * calls handleClick, and "Not Now", which cancels the dialog.
     */
    private fun showAlert(view: View, wh_nme: String, inspection_id: String, selections:ArrayList<String>) {
        uploadAdapter.notifyDataSetChanged()
        builderoptions = AlertDialog.Builder(requireContext(), R.style.DialogStyle)
        val inflater = layoutInflater
        val dialogView = inflater.inflate(R.layout.confirm_sheet, null, false)
        val online = dialogView.findViewById<TextView>(R.id.yes)
        val offline = dialogView.findViewById<TextView>(R.id.offline_mode)
        val cancel = dialogView.findViewById<TextView>(R.id.cancel)
        val title = dialogView.findViewById<TextView>(R.id.title)
        val message = dialogView.findViewById<TextView>(R.id.main_text)
        cancel.text = "Not Now"
        online.text = "Online Mode Inspections"
        offline.text = "Continue Saving"
        title.text = wh_name + " Inspection Confirmation"
        message.text =
            "By tapping I agree, the system will start saving the selected content with content upload in case there attachments"
        val progressBar = dialogView.findViewById<ProgressBar>(R.id.progressBar)
        builderoptions.setView(dialogView)
        builderoptions.setCancelable(true)
        alertDialog = builderoptions.create()
        cancel.setOnClickListener { alertDialog.cancel() }
        // The online listener is still attached, so making this button visible again would enable
        // the multipart upload path.
        online.visibility = View.GONE
        offline.setOnClickListener { handleClick(progressBar, online, cancel, offline, this, selections, wh_nme, inspection_id, it) }
        online.setOnClickListener {
            progressBar.visibility = View.VISIBLE
            online.visibility = View.GONE
            cancel.visibility = View.GONE
            // Each attachment's Uri path is read as a local file and sent as a part named file[].
            val files: MutableList<MultipartBody.Part> = java.util.ArrayList()
            for (uri in attachments!!) {
                Log.i("uris", uri.path!!)
                val body = prepareFilePart("file[]", uri)
                files.add(body)
            }
            try {

                // Example: selections ["a","b"] give "a,b," and then "a,b" after the trailing
                // comma is cut; an empty list stays "".
                var commaseparatedlist: String
                val str = StringBuilder("")
                for (eachstring in selections) {
                    str.append(eachstring).append(",")
                }
                commaseparatedlist = str.toString()

                if (commaseparatedlist.isNotEmpty()) {
                    commaseparatedlist = commaseparatedlist.substring(0, commaseparatedlist.length - 1)
                }

                var comments = binding.remarksOnThis.text.toString()


                // The user id comes from the stored login. The reply is handled by
                // Form_PersoneelAlertCallback, not here.
                api.generalInspection(files, inspection_id, commaseparatedlist, comments,
                    SharePref.getInstance(requireContext()).user.id.toString(), parameter_table, upload_table,
                    parameter_field).enqueue(Form_PersoneelAlertCallback(this))

            } catch (ex: java.lang.Exception) {
                alertDialog.cancel()
                Utility.short_toast(context, "Exp:" + ex.message)
            }
        }
        alertDialog.show()
    }

    /**
     * The content type is guessed from the file name's extension, for example image/jpeg for
     * photo.jpg, and falls back to application/octet-stream when the extension is unknown.
     */
    private fun prepareFilePart(partName: String, fileUri: Uri): MultipartBody.Part {
        val file = File(fileUri.path)
        Log.i("here is error", file.absolutePath)
        val requestFile = RequestBody.create(MediaType.parse(URLConnection.guessContentTypeFromName(file.name) ?: "application/octet-stream"), file)
        return MultipartBody.Part.createFormData(partName, file.name, requestFile)
    }

    fun loadTrainings(dataAdapter:PersonnelAdapter) {
        // Rows reach the adapter through Form_PersoneelTrainingsCollector. Collection is tied to
        // the view lifecycle.
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {dataViewModel.data_list.collect(Form_PersoneelTrainingsCollector(this@Form_Personeel, dataAdapter))}
    }

    /**
     * Collects the local sync state for this inspection and table into ValidateInSyncCollector for
     * as long as the view exists.
     */
    fun validateInSync() {
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            validateSyncViewModel.validateDataInSync(inspection_id!!.toInt(),
                parameter_table).collect(ValidateInSyncCollector(this@Form_Personeel))
        }
    }

    /**
     * Runs each time the fragment becomes visible, restarting the three view models and refreshing
     * the rows and the sync state; a non-numeric inspection_id throws here.
     */
    override fun onStart() {
        super.onStart()
        dataViewModel.onStart()
        dataViewModel.onManualRefresh()
        saveSyncViewModel.onStart()
        validateSyncViewModel.onStart()
        validateSyncViewModel.onManualRefresh(inspection_id!!.toInt(), parameter_table)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the views; any callback that arrives later must check _binding before touching
        // binding.
        _binding = null
    }

    companion object {
        /**
         * with(form) gives access to the fragment's fields and its binding. It hides every dialog
         * button and then builds two comma lists. Attachment URIs keep their trailing comma, while
         * the selections are trimmed. Example: two URIs give "u1,u2,", and selections ["a","b"]
         * give "a,b". It then saves locally with the flag set to true, shows a success dialog and
         * closes the confirmation.
         */
        fun handleClick(progressBar: ProgressBar, online: TextView, cancel: TextView, offline: TextView, form: Form_Personeel,
                        selections: ArrayList<*>, wh_nme: String, inspection_id: String, view: View?): Unit = with(form) {
            progressBar.visibility = View.VISIBLE
            online.visibility = View.GONE
            cancel.visibility = View.GONE
            offline.visibility = View.GONE
            val stringBuilder = StringBuilder()
            for (uri in attachments!!) {
                stringBuilder.append(uri).append(",")
            }
            var selected_attachments: String?
            selected_attachments = stringBuilder.toString()
            // With no attachments the stored value is the word "empty" rather than a blank string.
            if (selected_attachments == "") selected_attachments = "empty"

            var commaseparatedlist: String
            val str = StringBuilder("")
            for (eachstring in selections) {
                str.append(eachstring).append(",")
            }
            commaseparatedlist = str.toString()

            if (commaseparatedlist.isNotEmpty()) {
                commaseparatedlist = commaseparatedlist.substring(0, commaseparatedlist.length - 1)
            }

            try {
                // Uses the same argument order as saveDataInRoom at view creation, but with the
                // real selection and attachment strings and true in place of false.
                saveSyncViewModel.onManualRefresh(save_id, inspection_id.toInt(),
                    binding.remarksOnThis.text.toString(), commaseparatedlist, selected_attachments, parameter_table
                    , upload_table, parameter_field, true, save_date, save_name)
                // Re-queries the sync state for this inspection after the local save.
                validateSyncViewModel.onManualRefresh(inspection_id.toInt(), parameter_table)
                uploadAdapter.notifyDataSetChanged()
                SweetAlertDialog(requireContext(), SweetAlertDialog.SUCCESS_TYPE)
                    .setContentText(" $wh_nme Inspection Record Locally Updated Successfully")
                    .setTitleText("Good job!")
                    .show()
                alertDialog.cancel()

            } catch (ex: java.lang.Exception) {
                // On any error while saving, the confirmation closes and the message is shown as a
                // toast.
                alertDialog.cancel()
                Utility.short_toast(context, "Error: " + ex.localizedMessage)
            }

        }
    }
}
