/*
 * Shows an electrical-system inspection checklist for one warehouse and records it, either in
 * local storage or by uploading it to the server. Arguments supply wh_name, wh_name_id and
 * inspection_id, and inspection_id must parse as an Int because several paths call toInt() on it.
 * The view model's data_list feeds the checklist adapter, which shares the `selected` list that
 * saving reads. Picked photos and PDFs build up in `attachments` and `uploads`, with at most five.
 * Saving opens a confirm dialog whose visible button stores the record locally through
 * saveSyncViewModel. The hidden online button would send multipart files through
 * api.generalInspection. On creation the fragment asks the server whether this parameter is
 * already inspected and hides the form if so, then starts watching local sync state.
 */
package com.norrilor.uwrsa.ui.forms

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Build.VERSION.SDK_INT
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.provider.Settings
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.pedant.SweetAlert.SweetAlertDialog
import com.norrilor.uwrsa.R
import com.norrilor.uwrsa.adapters.UploadAdpter
import com.norrilor.uwrsa.adapters.variables.ElectricalSystemAdapter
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
import com.norrilor.uwrsa.viewmodels.variables.ElectricalSystemViewModel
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
class Form_Electrical_System : Hilt_Form_Electrical_System() {
    /**
     * Rebuilt on every showAlert call, so each confirm dialog starts with fresh views.
     */
    private var builderoptions: AlertDialog.Builder? = null
    private var inspection_id: String? = null
    /**
     * Holds the confirm dialog currently on screen; both the save paths and the cancel button
     * close it through this reference.
     */
    var alertDialog: AlertDialog? = null

    @Inject
    lateinit var api: Api
    internal val dataViewModel: ElectricalSystemViewModel by viewModels()
    /**
     * Handed to ElectricalSystemAdapter together with `selected`; the adapter and this fragment
     * share these list instances.
     */
    var selected_found: ArrayList<String>? = null
    private val validateSyncViewModel: ValidateSyncViewModel by viewModels()
    private val saveSyncViewModel: SampleTest by viewModels()
    private var selected: ArrayList<String>? = null
    /**
     * These four names are sent unchanged to the server and to the local store so one generic
     * endpoint knows which inspection and upload tables and parameter column to use.
     */
    var parameter_table = "electrical_system_inspections"
    var upload_table = "electrical_uploads"
    var parameter_field = "electrical_system_parameter_id"
    var parameter = "Electrical System"
    private var save_name = "Electrical System"
    /**
     * Uris built with Uri.parse from plain file paths, not content Uris; the five-item limit, the
     * duplicate check and prepareFilePart all depend on this form.
     */
    var attachments: ArrayList<Uri>? = null
    var save_check = false
    /**
     * Computed once when the fragment is constructed, so every local save from this instance
     * carries the same date.
     */
    var save_date: String = Utility.currentHomeDate()!!
    var wh_name: String? = null
    private var wh_name_id: String? = null
    /**
     * Passed as the record id to both local save calls; it is never changed here.
     */
    var save_id = 0
    var uploadAdapter: UploadAdpter? = null
    /**
     * Entries the delete button removes from attachments and uploads; this fragment only reads and
     * clears it, so entries reach it through UploadAdpter, which receives the list.
     */
    private var uploads2: ArrayList<Uploads2>? = null
    var uploads: ArrayList<Uploads>? = null

    private var _binding: CheckListLayoutBinding? = null

    /**
     * Valid only between onCreateView and onDestroyView; asynchronous callbacks check _binding
     * before touching it.
     */
    internal val binding get() = _binding!!

    @SuppressLint("UseRequireInsteadOfGet")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = CheckListLayoutBinding.inflate(inflater, container, false)

        val root: View = binding.root
        val bundle = arguments

        // Arguments are required; a missing bundle throws here before any view is set up.
        wh_name = bundle!!.getString("wh_name")
        wh_name_id = bundle.getString("wh_name_id")
        inspection_id = bundle.getString("inspection_id")
        binding.warehouseName.text = "Inspecting $wh_name"
        binding.banner.text = parameter
        binding.titleOne.text = "You are inspecting\n$wh_name_id on $parameter"
        binding.syncText.text = parameter +
                " Inspection on " +
                wh_name_id +
                " was done and values are currently stored onn this device. Click Sync Now to allow values automatically synched to the remote server or Got to settings and Turn on auto sync. Note, once auto sync is done, the system will automatically update of there is an active internet connection "
        selected_found = ArrayList()
        selected = ArrayList()
        uploads = ArrayList()
        uploads2 = ArrayList()
        // The adapter shows `uploads` and receives `uploads2`; both lists are filled or emptied
        // here, followed by notifyDataSetChanged.
        uploadAdapter = UploadAdpter(requireContext(), uploads!!, attachments, uploads2!!)
        attachments = ArrayList()
        val adapter = ElectricalSystemAdapter(requireContext(), selected!!, selected_found!!)
        val recyclerView = binding.variableRecycle
        recyclerView.adapter = adapter
        val layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        recyclerView.layoutManager = layoutManager
        recyclerView.itemAnimator = DefaultItemAnimator()
        // Keeps up to 500 off-screen rows bound instead of recycling them, so a row's view is not
        // rebound as the list scrolls.
        recyclerView.setItemViewCacheSize(500)
        binding.textViewError2.setOnClickListener {
            dataViewModel.onManualRefresh()
        }

        // The spinner is stopped at once rather than when the refresh finishes; results arrive
        // later through the data_list collector.
        binding.swipe.setOnRefreshListener {
            dataViewModel.onManualRefresh()
            binding.swipe.isRefreshing = false
        }

        // Starts collecting checklist data; it must run after the adapter is attached to the
        // RecyclerView.
        loadTrainings(adapter)

        binding.pickImageOrVideo.setOnClickListener {
            try {
                addImage()
            } catch (ex: java.lang.Exception) {
                Utility.short_toast(context, "Error: " + ex.message)
            }
        }
        val recyclerView2 = binding.imageRecycle
        recyclerView2.adapter = uploadAdapter
        // Orientation 0 is RecyclerView.HORIZONTAL, so attachments scroll sideways.
        val linearLayoutManager2 = LinearLayoutManager(this.requireContext(), 0, false)
        recyclerView2.layoutManager = linearLayoutManager2
        recyclerView2.itemAnimator = DefaultItemAnimator()
        recyclerView2.setItemViewCacheSize(500)

        // Save checks that at least one item is selected and that inspection_id is not empty, then
        // opens the confirm dialog. On API levels below 23 nothing happens after the checks pass.
        binding.btnSaveOwnershipData.setOnClickListener { view ->
            val myDataSet = selected
            // Checking if the selected item array list is 0 then it's empty
            if (myDataSet!!.size == 0) {
                Utility.short_toast(context, "At least one item should be selected")
            } else {
                // Else, continue to accept upload. Only if an ID is found
                if (inspection_id!!.isEmpty()) {
                    Utility.short_toast(
                        context,
                        "Inspection ID is not found"

                    )
                } else {
                    try {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            showAlert(
                                view,
                                wh_name!!,
                                inspection_id!!,
                                myDataSet
                            )
                        }
                    } catch (ex: java.lang.Exception) {
                        Utility.short_toast(context, "" + ex.message)
                    }
                }
            }
        }

        // Runs once when the view is created. It calls saveDataInRoom with empty selection and
        // attachment strings, the false flag, and whatever the remarks box holds at that moment.
        // collect() with no argument only drains the flow so its work runs.
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            saveSyncViewModel.saveDataInRoom(
                save_id,
                inspection_id!!.toInt(),
                binding.remarksOnThis.text.toString(),
                "",
                "",
                parameter_table,
                upload_table,
                parameter_field, false,
                save_date,
                save_name
            )
                .collect()
        }

        // Removes every attachment listed in uploads2 from both display lists, then empties
        // uploads2.
        binding.deleteAttachments.setOnClickListener {
            if (uploads2!!.size == 0) {
                Utility.short_toast(context, "No Image Selected")
            } else {
                try {
                    // Uri equality compares string forms, so Uri.parse(path) matches the entry
                    // added from the same path. Removing from uploads relies on Uploads equality
                    // matching the instance that was added.
                    for (i in uploads2!!.indices) {
                        attachments!!.remove(
                            Uri.parse(
                                uploads2!![i].path
                            )
                        )
                        uploads!!.remove(
                            Uploads(
                                uploads2!![i].uri,
                                uploads2!![i].path
                            )
                        )
                    }
                    uploads2!!.clear()
                    // The delete button is hidden only once no attachments remain.
                    if (attachments!!.size == 0) {
                        binding.deleteAttachments.visibility = GONE
                    }

                    uploadAdapter!!.notifyDataSetChanged()
                } catch (ex: java.lang.Exception) {
                    Utility.short_toast(context, ex.message)
                }
            }
        }

        // The server check runs on API 23 and above only; exceptions are shown as toasts so view
        // creation still finishes.
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                validateParameter(inspection_id!!, parameter_table)
            }
        } catch (ex: java.lang.Exception) {
            Utility.short_toast(context, ex.message)
        }
        try {
            validateInSync()
        } catch (ex: java.lang.Exception) {
            Utility.short_toast(context, ex.message)
        }

        return root
    }

    /**
     * Asks the server asynchronously whether this inspection already has a record in table_name. A
     * null body, as on a non-2xx response, is ignored. A body whose error flag is false replaces
     * the checklist with a completion notice. The _binding check skips UI work when the reply
     * arrives after the view is destroyed.
     */
    fun validateParameter(inspection_id: String, table_name: String) {
        try {
            api.validateOwnershipParameter(inspection_id, table_name)
                .enqueue(object : Callback<DefaultResponse?> {
                    override fun onResponse(
                        call: Call<DefaultResponse?>,
                        response: Response<DefaultResponse?>,
                    ) {
                        val defaultResponse = response.body() ?: return
                        if (!defaultResponse.error && _binding != null) {
                            binding.banner.visibility = GONE
                            binding.swipe.visibility = GONE
                            binding.parameterInspectionDone.visibility = VISIBLE
                            binding.completeText.text =
                                "$parameter Inspection on $wh_name was/has been completed. System cannot allow double inspection at this time \n\n Thanks"
                        }
                    }

                    // Network or parsing failures only produce a toast; the form stays usable.
                    override fun onFailure(call: Call<DefaultResponse?>, t: Throwable) {
                        try {
                            Utility.short_toast(this@Form_Electrical_System.context,
                                "Failed: " + t.message)
                        } catch (ex: java.lang.Exception) {
                            Utility.short_toast(this@Form_Electrical_System.context,
                                "Failed: " + ex.message)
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
     * Each option starts a different picker, and request codes 0 (camera), 1 (gallery) and 2 (PDF)
     * pick the matching branch in onActivityResult.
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
                val takePicture =
                    Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                startActivityForResult(takePicture, 0)
            } else if (options[item] == "Choose from Gallery") {
                val pickPhoto = Intent(
                    Intent.ACTION_PICK,
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                )
                pickPhoto.type = "image/*"
                startActivityForResult(pickPhoto, 1)
            } else if (options[item] == "Select Document(PDF)") {
                // Points the all-files-access settings screen at this app's package.
                val uri = Uri.parse("package:com.norrilor.uwrsa")

                // On Android 11 and above, if the app lacks all-files access, the user is sent to
                // settings instead of the PDF picker and must choose the option again after
                // granting it.
                if (SDK_INT >= Build.VERSION_CODES.R) {
                    if (!Environment.isExternalStorageManager()) {
                        startActivity(
                            Intent(
                                Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION,
                                uri
                            )
                        )
                    } else {
                        val temp_intent = Intent()
                        temp_intent.type = "application/pdf"
                        temp_intent.action = Intent.ACTION_GET_CONTENT
                        startActivityForResult(
                            Intent.createChooser(temp_intent, "Select Pdf"),
                            2
                        )
                    }
                } else {

                    val temp_intent = Intent()
                    temp_intent.type = "application/pdf"
                    temp_intent.action = Intent.ACTION_GET_CONTENT
                    startActivityForResult(
                        Intent.createChooser(temp_intent, "Select Pdf"),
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
     * Each branch resolves the returned item to a file path, rejects it when five attachments
     * already exist or the path is already attached, and otherwise adds it to both lists and shows
     * the delete button.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled picker returns before any request code is handled.
        if (resultCode == AppCompatActivity.RESULT_CANCELED) return
        when (requestCode) {
            0 -> if (resultCode == AppCompatActivity.RESULT_OK && data != null) {
                try {
                    // Without EXTRA_OUTPUT the camera returns only a thumbnail Bitmap under the
                    // "data" extra. It is written out through Utility.getImageUri and then
                    // resolved to a path.
                    val img = data.extras!!["data"] as Bitmap?
                    val imgPath = UploadFileUtility.getPath(
                        requireContext(),
                        Utility.getImageUri(requireContext(), img!!)!!
                    )!!
                    // The limit counts attachments, not uploads. With five entries the sixth is
                    // refused, and the adapter is still notified below.
                    if (attachments!!.size >= 5) {
                        Utility.short_toast(
                            context,
                            "Maximum Upload Limit Reached. 5 only"
                        )
                    } else {
                        // Duplicates are found by comparing Uris built from the same path, so
                        // picking the same file twice is refused.
                        if (attachments!!.contains(
                                Uri.parse(
                                    imgPath
                                )
                            )
                        ) {
                            Utility.short_toast(context, "Upload Already Selected")
                        } else {
                            attachments!!.add(
                                Uri.parse(
                                    imgPath
                                )
                            )
                            uploads!!.add(
                                Uploads(
                                    Uri.parse(
                                        imgPath
                                    ), Uri.parse(imgPath).toString()
                                )
                            )
                            if (binding.deleteAttachments.visibility != VISIBLE) {
                                binding.deleteAttachments.visibility = VISIBLE
                            }
                        }
                    }
                    uploadAdapter!!.notifyDataSetChanged()
                    Log.e("image", (imgPath)!!)
                } catch (e: java.lang.Exception) {
                    Utility.short_toast(context, "Cannot Capture Image")
                }
            }
            1 -> if (resultCode == AppCompatActivity.RESULT_OK && data != null) {
                try {
                    // In the gallery branch, uploads keeps the original content Uri for display,
                    // while attachments keeps the resolved file path for upload.
                    val img = data.data
                    val imgPath =
                        UploadFileUtility.getPath(requireContext(), img!!)!!
                    if (attachments!!.size >= 5) {
                        Utility.short_toast(
                            context,
                            "Maximum Upload Limit Reached. 5 only"
                        )
                    } else {
                        if (attachments!!.contains(
                                Uri.parse(
                                    imgPath
                                )
                            )
                        ) {
                            Utility.short_toast(context, "Upload Already Selected")
                        } else {
                            attachments!!.add(
                                Uri.parse(
                                    imgPath
                                )
                            )
                            uploads!!.add(
                                Uploads(
                                    img, Uri.parse(
                                        imgPath
                                    ).toString()
                                )
                            )
                            if (binding.deleteAttachments.visibility != VISIBLE) {
                                binding.deleteAttachments.visibility = VISIBLE
                            }
                        }
                    }
                    uploadAdapter!!.notifyDataSetChanged()
                    Log.e("image", (imgPath)!!)
                } catch (e: java.lang.Exception) {
                    Utility.short_toast(
                        context,
                        "Cannot Select Image. Something Wrong Happened"
                    )
                }
            }
            2 -> if (resultCode == AppCompatActivity.RESULT_OK && data != null) {
                try {
                    val c = this.requireContext()
                    // PDFs are resolved through FilePath rather than UploadFileUtility. Any
                    // failure in this branch tells the user to choose files from phone storage.
                    val imgPath = FilePath.getPath(
                        c,
                        data.data!!
                    )
                    if (attachments!!.size >= 5) {
                        Utility.short_toast(
                            context,
                            "Maximum Upload Limit Reached. 5 only"
                        )
                    } else {
                        if (attachments!!.contains(
                                Uri.parse(
                                    imgPath
                                )
                            )
                        ) {
                            Utility.short_toast(context, "Upload Already Selected")
                        } else {
                            attachments!!.add(
                                Uri.parse(
                                    imgPath
                                )
                            )
                            uploads!!.add(
                                Uploads(
                                    Uri.parse(
                                        imgPath
                                    ), Uri.parse(imgPath).toString()
                                )
                            )
                            if (binding.deleteAttachments.visibility != VISIBLE) {
                                binding.deleteAttachments.visibility = VISIBLE
                            }
                        }
                    }
                    uploadAdapter!!.notifyDataSetChanged()
                    Log.e("image", (imgPath)!!)
                } catch (e: java.lang.Exception) {
                    Utility.short_toast(context, "Select Files Via the Phone Storage ")
                }
            }
        }
    }

    /**
     * Builds the confirm dialog from confirm_sheet. "Continue Saving" stores the record locally
     * through handleClick. The online button starts GONE, so only a visibility change in code can
     * expose the upload path.
     */
    private fun showAlert(
        view: View,
        nme: String,
        inspection_id: String,
        myArray: ArrayList<String>,
    ) {
        uploadAdapter!!.notifyDataSetChanged()
        builderoptions = AlertDialog.Builder(this.requireContext(), R.style.DialogStyle)
        val option_view =
            layoutInflater.inflate(R.layout.confirm_sheet, null, false)
        val yes = option_view.findViewById<TextView>(R.id.yes)
        val offline_mode = option_view.findViewById<TextView>(R.id.offline_mode)
        val cancel = option_view.findViewById<TextView>(R.id.cancel)
        val txt = option_view.findViewById<TextView>(R.id.title)
        val message = option_view.findViewById<TextView>(R.id.main_text)
        cancel.text = "Not Now"
        yes.text = "Online Mode Inspections"
        offline_mode.text = "Continue Saving"
        txt.text = "$wh_name Inspection Confirmation"
        message.text =
            "By tapping I agree, the system will start saving the selected content with content upload in case there attachments"
        val pbar = option_view.findViewById<ProgressBar>(R.id.progressBar)
        builderoptions!!.setView(option_view)
        builderoptions!!.setCancelable(true)
        alertDialog = builderoptions!!.create()

        // Cancel closes the dialog without saving anything.
        cancel.setOnClickListener { alertDialog!!.cancel() }
        yes.visibility = GONE
        // The companion handleClick receives this fragment so it can read its state and view
        // models.
        offline_mode.setOnClickListener { handleClick(pbar, yes, cancel, offline_mode, this, myArray, nme, inspection_id, it) }
        yes.setOnClickListener {
            pbar.visibility = VISIBLE
            yes.visibility = GONE
            cancel.visibility = GONE
            // Each attachment becomes a "file[]" multipart part; the server receives them as one
            // array field.
            val files: MutableList<MultipartBody.Part> = ArrayList()
            for (eachattachment in attachments!!) {
                Log.i("uris", eachattachment.path!!)
                val file = prepareFilePart("file[]", eachattachment)
                files.add(file)
            }
            try {
                // Joins the selected ids with commas and drops the trailing one, e.g. ["3","7"]
                // becomes "3,7," and then "3,7". An empty list stays an empty string.
                val separatedString = StringBuilder("")
                for (eachstring in myArray) {
                    separatedString.append(eachstring).append(",")
                }
                var commaseparatedlist = separatedString.toString()
                if (commaseparatedlist.isNotEmpty()) {

                    //The current string is comma separated, so through out that comma
                    commaseparatedlist = commaseparatedlist.substring(
                        0,
                        commaseparatedlist.length - 1
                    )
                }
                val remarks = binding.remarksOnThis.text.toString()
                // The user id comes from SharePref. The reply is handled by
                // Form_Electrical_SystemShowAlertCallback, which is given this fragment.
                api.generalInspection(
                    files,
                    inspection_id,
                    commaseparatedlist,
                    remarks,
                    SharePref.getInstance(this.requireContext()).user.id.toString(),
                    parameter_table,
                    upload_table,
                    parameter_field
                )
                    .enqueue(Form_Electrical_SystemShowAlertCallback(this))
            } catch (ex: java.lang.Exception) {
                alertDialog!!.cancel()
                Utility.short_toast(context, "Exp:" + ex.message)
            }
        }
        alertDialog!!.show()
    }

    /**
     * File(fileUri.path) works only because attachments hold plain paths parsed into Uris. The
     * content type is guessed from the file name, e.g. "report.pdf" gives application/pdf. Unknown
     * extensions fall back to application/octet-stream.
     */
    private fun prepareFilePart(partName: String, fileUri: Uri): MultipartBody.Part {
        val file = File(fileUri.path)

        // create RequestBody instance from file
        Log.i("here is error", file.absolutePath)
        val requestFile =
            RequestBody.create(MediaType.parse(URLConnection.guessContentTypeFromName(file.name) ?: "application/octet-stream"), file)
        // MultipartBody.Part is used to send also the actual file name
        return MultipartBody.Part.createFormData(partName, file.name, requestFile)
    }

    /**
     * Collects data_list for the life of the view and passes each emission to a collector that
     * holds this fragment and the checklist adapter.
     */
    fun loadTrainings(dataAdapter: ElectricalSystemAdapter) {
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            dataViewModel.data_list
                .collect(Form_Electrical_SystemLoadTrainingsCollector(this@Form_Electrical_System, dataAdapter))
        }
    }

    /**
     * Watches the local sync state of this inspection; the collector receives the fragment so it
     * can update the UI.
     */
    fun validateInSync() {
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            validateSyncViewModel.validateDataInSync(inspection_id!!.toInt(), parameter_table)
                .collect(Form_Electrical_SystemSyncCollector(this@Form_Electrical_System))
        }
    }

    /**
     * Every start calls onStart on each view model before triggering refreshes, so returning to
     * the fragment reloads the checklist and the sync state.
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
     * Clearing the binding here is what makes the _binding null checks in callbacks work.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Companion functions may touch the fragment's private members, so with(form) reaches
     * attachments, binding, the view models and alertDialog directly.
     */
    companion object {
        fun handleClick(pbar: ProgressBar, yes: TextView, cancel: TextView, offline_mode: TextView, form: Form_Electrical_System,
                        myArray: ArrayList<*>, nme: String, inspection_id: String, view: View?): Unit = with(form) {
            // Hiding every button while the spinner shows blocks a second tap during the save.
            pbar.visibility = VISIBLE
            yes.visibility = GONE
            cancel.visibility = GONE
            offline_mode.visibility = GONE
            // Unlike the selection list, attachment strings keep their trailing comma, e.g. two
            // files give "/a.jpg,/b.pdf,". No attachments gives the literal "empty".
            val allattachments = StringBuilder()
            for (eachattachment in attachments!!) {
                allattachments.append(eachattachment).append(",")
            }
            var attachemntsnames = allattachments.toString()
            if (attachemntsnames == "") {
                attachemntsnames = "empty"
            }
            val separatedString = StringBuilder("")
            for (eachstring in myArray) {
                separatedString.append(eachstring).append(",")
            }
            var commaseparatedlist = separatedString.toString()
            if (commaseparatedlist.isNotEmpty()) {

                //The current string is comma separated, so through out that comma
                commaseparatedlist = commaseparatedlist.substring(
                    0,
                    commaseparatedlist.length - 1
                )
            }
            try {
                // Saves locally with the flag set to true, unlike the initial false save. It then
                // re-runs the sync check so the sync state follows the new record.
                saveSyncViewModel.onManualRefresh(save_id,
                    inspection_id.toInt(),
                    binding.remarksOnThis.text.toString(),
                    commaseparatedlist,
                    attachemntsnames,
                    parameter_table, upload_table,
                    parameter_field,
                    true, save_date, save_name
                )
                validateSyncViewModel.onManualRefresh(inspection_id.toInt(), parameter_table)
                uploadAdapter!!.notifyDataSetChanged()
                // The success dialog opens before the confirm dialog closes; any exception closes
                // the dialog and shows the error in a toast.
                val success = SweetAlertDialog(this.requireContext(), SweetAlertDialog.SUCCESS_TYPE)
                success.setContentText(" $nme Inspection Record Locally Updated Successfully")
                success.setTitleText("Good job!")
                success.show()
                alertDialog!!.cancel()
            } catch (ex: java.lang.Exception) {
                alertDialog!!.cancel()
                Utility.short_toast(context, "Error: " + ex.localizedMessage)
            }
        }
    }
}
