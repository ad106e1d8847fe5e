/*
 * Records a fire fighting equipment inspection for one warehouse. onCreateView reads the warehouse
 * and inspection ids from the arguments and fills a checklist from FireViewModel through
 * FireAdapter, which writes the picked items into `selected`. It lets the user attach up to five
 * photos or PDFs, which are kept in `attachments` and `uploads`. On save, a confirmation dialog
 * routes to onFireClick, which hands the joined selections, attachment paths and remarks to
 * SampleTest for local storage and then refreshes ValidateSyncViewModel. Two checks can replace
 * the form with a notice: validateParameter, when the server reports the inspection as done, and
 * validateInSync, when unsynced local records exist. onStart depends on inspection_id, which
 * onCreateView has already set by then.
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

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.pedant.SweetAlert.SweetAlertDialog

import com.norrilor.uwrsa.R
import com.norrilor.uwrsa.adapters.UploadAdpter
import com.norrilor.uwrsa.adapters.variables.FireAdapter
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
import com.norrilor.uwrsa.viewmodels.variables.FireViewModel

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
class Form_Fire : Hilt_Form_Fire() {
    /**
     * Nulled in onDestroyView, so `binding` throws after that point; asynchronous callbacks check
     * `_binding` before touching views.
     */
    private var _binding: CheckListLayoutBinding? = null
    private var wh_name_id: String? = null
    internal val binding get() = _binding!!
    var wh_name: String? = null
    /**
     * Filled by FireAdapter as rows are checked; the save button refuses an empty list, and its
     * items are sent comma-joined.
     */
    private var selected: ArrayList<String> = ArrayList()
    /**
     * Second list handed to FireAdapter; in this class it is only reset.
     */
    var selected_found: ArrayList<String> = ArrayList()
    @Inject
    lateinit var api: Api
    /**
     * Shows `uploads` horizontally; every change to the lists below is followed by
     * notifyDataSetChanged, because the adapter holds the same list objects.
     */
    lateinit var uploadAdapter: UploadAdpter
    var uploads = arrayListOf<Uploads>()
    /**
     * File paths parsed as Uri; used for the five-item limit, duplicate checks, multipart parts
     * and the offline attachment string.
     */
    var attachments: ArrayList<Uri>? = null
    private var inspection_id: String? = null
    /**
     * Entries removed by the delete button; this class only reads and clears it, so it gets its
     * entries through UploadAdpter.
     */
    private var uploads2 = arrayListOf<Uploads2>()
    private lateinit var builderoptions: AlertDialog.Builder
    lateinit var alertDialog: AlertDialog
    internal val dataViewModel by viewModels<FireViewModel>()
    /**
     * These three names are sent both to the server and to the local save, and select the
     * inspection table, upload table and parameter column for this equipment type.
     */
    var parameter_table = "firefighting_equipment_inspections"
    var upload_table = "firefighting_equipment_uploads"
    var parameter_field = "firefighting_equipment_parameter_id"
    private val validateSyncViewModel by viewModels<ValidateSyncViewModel>()
    /**
     * Passed unchanged as 0 to both local save calls.
     */
    var save_id = 0
    private val saveSyncViewModel by viewModels<SampleTest>()
    var parameter = "Fire Fighting Equipment"
    private var save_name = parameter
    var save_check = false
    /**
     * Evaluated once per fragment instance, so a form left open past midnight keeps the earlier
     * date.
     */
    var save_date = Utility.currentHomeDate()!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = CheckListLayoutBinding.inflate(inflater, container, false)
        val root: View = binding.root

        // The `!!` crashes when the fragment is created without arguments; inspection_id must also
        // be numeric, because it is later parsed with toInt.
        wh_name = arguments!!.getString("wh_name")
        wh_name_id = arguments!!.getString("wh_name_id")
        inspection_id = arguments!!.getString("inspection_id")

        binding.warehouseName.text = "Inspecting ${wh_name}"
        binding.banner.text = parameter
        binding.titleOne.text = "You are inspecting\n$wh_name_id on $parameter"
        binding.syncText.text =
            "$parameter Inspection on $wh_name_id was done and values are currently stored onn this device. Click Sync Now to allow values automatically synched to the remote server or Got to settings and Turn on auto sync. Note, once auto sync is done, the system will automatically update of there is an active internet connection "



        // New lists on each view creation, so selections and attachments from a destroyed view are
        // not carried over.
        selected_found = ArrayList()
        selected = ArrayList()
        uploads = arrayListOf<Uploads>()
        uploads2 = arrayListOf<Uploads2>()
        uploadAdapter = UploadAdpter(requireContext(), uploads, attachments, uploads2)
        attachments = ArrayList<Uri>()
        // The adapter writes checked items into `selected`, which the save button reads.
        val myAdapter = FireAdapter(requireContext(), selected, selected_found)
        binding.variableRecycle.apply {
            this.adapter = myAdapter
            this.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            this.itemAnimator = DefaultItemAnimator()
            // Keeps up to 500 off-screen rows bound instead of recycled, so row state such as
            // check marks survives scrolling.
            this.setItemViewCacheSize(500)
        }
        binding.textViewError2.setOnClickListener {
            dataViewModel.onManualRefresh()
        }
        // The spinner is cleared at once; loadTrainings sets it again while the view model reports
        // Loading.
        binding.swipe.setOnRefreshListener {
            dataViewModel.onManualRefresh()
            binding.swipe.isRefreshing = false
        }

        loadTrainings(myAdapter)

        binding.pickImageOrVideo.setOnClickListener {
            try {
                // Errors from building or showing the chooser become a toast instead of a crash.
                addImage()
            } catch (ex: Exception) {
                Utility.short_toast(context, "Error: ${ex.message}")
            }
        }



        binding.imageRecycle.apply {
            adapter = uploadAdapter
            layoutManager = LinearLayoutManager(
                requireContext(),
                RecyclerView.HORIZONTAL, false
            )
            itemAnimator = DefaultItemAnimator()
            setItemViewCacheSize(500)
        }


        binding.btnSaveOwnershipData.setOnClickListener {
            // Guards run in order: at least one checked item, then a non-empty inspection id, then
            // the API level check; below Android M the tap does nothing.
            if (selected.size == 0) {
                Utility.short_toast(context, "At least one item should be selected")
            } else {
                if (inspection_id!!.isEmpty()) {
                    Utility.short_toast(context, "Inspection ID is not found")
                } else {
                    try {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            showAlert(
                                it,
                                wh_name!!,
                                inspection_id!!,
                                selected
                            )
                        }

                    } catch (ex: Exception) {
                        Utility.short_toast(context, "${ex.message}")
                    }
                }
            }
        }

        // The remarks text is read when this coroutine starts, not at save time; toInt throws if
        // inspection_id is not numeric.
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            // The local save flow is collected without updating the screen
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

        // Removes each entry listed in uploads2 from both `attachments` (by parsed path) and
        // `uploads` (by uri and path), then empties uploads2.
        binding.deleteAttachments.setOnClickListener {
            if (uploads2.size == 0) {
                Utility.short_toast(context, "No Image Selected")
            } else {
                try {
                    for (i in 0 until uploads2.size) {
                        attachments!!.remove(Uri.parse(uploads2[i].path))
                        uploads.remove(Uploads(uploads2[i].uri, uploads2[i].path))
                    }
                    uploads2.clear()


                    // The delete button stays visible while any attachment remains.
                    if (attachments!!.size == 0) {
                        binding.deleteAttachments.visibility = View.GONE
                    }
                    uploadAdapter.notifyDataSetChanged()

                } catch (ex: Exception) {
                    Utility.short_toast(context, ex.message)
                }
            }
        }


        // Hides the form if the server already holds this inspection.
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                validateParameter(inspection_id!!, parameter_table)
            }

        } catch (ex: Exception) {
            Utility.short_toast(context, ex.message)
        }


        try {
            // Hides the form if this device still holds unsynced records for the inspection.
            validateInSync()
        } catch (ex: Exception) {
            Utility.short_toast(context, ex.message)
        }

        return root
    }

    /**
     * Asks the server whether this inspection already has results in table_name. A body with error
     * == false is read as done: the form and swipe list are hidden and the completed notice is
     * shown. Any other body, or a missing one, leaves the form as it is; a network failure only
     * shows a toast.
     */
    fun validateParameter(inspection_id: String, table_name: String) {
        try {
            api.validateOwnershipParameter(inspection_id, table_name).enqueue(object : Callback<DefaultResponse> {
                //kwa response
                override fun onResponse(
                    call: Call<DefaultResponse>,
                    response: Response<DefaultResponse>
                ) {
                    //hii sehemu tunaweka vitu za kufanyika baada ya kupata majibu

                    if (_binding == null) return
                    response.body()?.let { loginResponse ->
                        if (!loginResponse.error) {
                            binding.banner.visibility = View.GONE
                            binding.swipe.visibility = View.GONE
                            binding.parameterInspectionDone.visibility = View.VISIBLE
                            binding.completeText.text =
                                "$parameter Inspection on $wh_name was/has been completed. System cannot allow double inspection at this time \n\n Thanks"
                        }
                    }

                }

                //kwa response failure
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
     * Offers four choices, dispatched by comparing the chosen label text, so renaming a label
     * needs the matching comparison changed too. Request codes 0 (camera), 1 (gallery) and 2 (PDF)
     * are what onActivityResult switches on.
     */
    private fun selectImage(context: Context) {
        val options = arrayOf<CharSequence>(
            "Take Photo", "Choose from Gallery",
            "Select Document(PDF)", "Cancel"
        )
        val builder: android.app.AlertDialog.Builder = android.app.AlertDialog.Builder(context)
        builder.setCancelable(false)
        builder.setTitle("Choose a Media")
        builder.setItems(options) { dialog, item ->
            if (options[item] == "Take Photo") {
                val takePicture = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                // ACTION_IMAGE_CAPTURE with no output uri returns only a thumbnail Bitmap in the
                // result extras.
                startActivityForResult(takePicture, 0)
            } else if (options[item] == "Choose from Gallery") {
                val pickPhoto = Intent(
                    Intent.ACTION_PICK,
                    android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                )
                pickPhoto.type = "image/*"
                startActivityForResult(pickPhoto, 1)
            } else if (options[item] == "Select Document(PDF)") {
                val uri = Uri.parse("package:com.norrilor.uwrsa")
                // On API 30 and later without all-files access, the settings screen opens instead
                // of the picker; the user has to pick "Select Document(PDF)" again after granting
                // access.
                if (Build.VERSION.SDK_INT >= 30) {
                    if (!Environment.isExternalStorageManager()) {
                        val getpermission = Intent(
                            Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION,
                            uri
                        )
                        startActivity(getpermission)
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
                    startActivityForResult(Intent.createChooser(intent, "Select Pdf"), 2)
                }
            } else if (options[item] == "Cancel") {
                dialog.dismiss()
            }
        }
        builder.show()
    }


    /**
     * Every branch follows the same steps: resolve a file path, refuse when five attachments
     * exist, refuse when the same path is already attached, else add it to `attachments` and
     * `uploads` and show the delete button. With five attachments already held, a sixth pick only
     * shows the limit toast. Cancelled results are ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != RESULT_CANCELED) {

            when (requestCode) {
                0 -> if (resultCode == RESULT_OK) {
                    if (data != null) {
                        try {
                            // Camera thumbnails are written out through Utility.getImageUri so
                            // they get a path like the other sources.
                            val img = data.extras!!.get("data") as Bitmap
                            val imgPath =
                                UploadFileUtility.getPath(requireContext(), Utility.getImageUri(
                                    requireContext(),
                                    img
                                )!!)!!
                            if (attachments!!.size >= 5) {
                                Utility.short_toast(
                                    context,
                                    "Maximum Upload Limit Reached. 5 only"
                                )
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
                            // Runs whether or not the pick was accepted.
                            uploadAdapter.notifyDataSetChanged()

                            Log.e("image", imgPath)
                        } catch (e: Exception) {
                            Utility.short_toast(context, "Cannot Capture Image")
                        }
                    }
                }
                1 -> {
                    if (resultCode == RESULT_OK) {
                        if (data != null) {
                            try {
                                // For gallery picks, the displayed entry keeps the original
                                // content uri, while `attachments` holds the resolved file path.
                                val selectedImageUri = data.data!!
                                val imgPath =
                                    UploadFileUtility.getPath(requireContext(), selectedImageUri)!!
                                if (attachments!!.size >= 5) {
                                    Utility.short_toast(
                                        context,
                                        "Maximum Upload Limit Reached. 5 only"
                                    )
                                } else {

                                    if (attachments!!.contains(Uri.parse(imgPath))) {
                                        Utility.short_toast(
                                            context,
                                            "Upload Already Selected"
                                        )
                                    } else {
                                        attachments!!.add(Uri.parse(imgPath))
                                        uploads.add(
                                            Uploads(
                                                selectedImageUri,
                                                Uri.parse(imgPath).toString()
                                            )
                                        )
                                        if (binding.deleteAttachments.visibility != View.VISIBLE) {
                                            binding.deleteAttachments.visibility = View.VISIBLE
                                        }
                                    }

                                }
                                uploadAdapter.notifyDataSetChanged()
                                Log.e("image", imgPath)
                            } catch (e: Exception) {
                                Utility.short_toast(
                                    context,
                                    "Cannot Select Image. Something Wrong Happened"
                                )
                            }
                        }
                    }
                }
                2 -> {
                    if (resultCode == RESULT_OK) {
                        if (data != null) {
                            try {
                                val selectedImageUri = data.data!!
                                // PDFs are resolved through FilePath rather than
                                // UploadFileUtility; any exception in this branch ends in the
                                // storage hint toast.
                                val imgPath = FilePath.getPath(requireContext(), selectedImageUri)
                                if (attachments!!.size >= 5) {
                                    Utility.short_toast(
                                        context,
                                        "Maximum Upload Limit Reached. 5 only"
                                    )
                                } else {
                                    if (attachments!!.contains(Uri.parse(imgPath))) {
                                        Utility.short_toast(
                                            context,
                                            "Upload Already Selected"
                                        )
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
                                Utility.short_toast(
                                    context,
                                    "Select Files Via the Phone Storage "
                                )
                            }
                        }
                    }
                }
            }
        }
    }


    /**
     * Builds the confirmation sheet and stores it in `alertDialog`, so the network callbacks and
     * onFireClick can close it. Only "Continue Saving" (local save) and "Not Now" are shown; the
     * online button is hidden right after being set up.
     */
    private fun showAlert(
        view: View,
        wh_nme: String,
        inspection_id: String,
        selections: ArrayList<String>
    ) {
        uploadAdapter.notifyDataSetChanged()
        builderoptions =
            AlertDialog.Builder(requireContext(), R.style.DialogStyle)
        val dialog_view =
            layoutInflater.inflate(R.layout.confirm_sheet, null, false)
        val yes = dialog_view.findViewById<TextView>(R.id.yes)
        val offline = dialog_view.findViewById<TextView>(R.id.offline_mode)
        val cancel = dialog_view.findViewById<TextView>(R.id.cancel)
        val title = dialog_view.findViewById<TextView>(R.id.title)
        val message = dialog_view.findViewById<TextView>(R.id.main_text)
        cancel.text = "Not Now"
        yes.text = "Online Mode Inspections"
        offline.text = "Continue Saving"
        title.text = "$wh_name Inspection Confirmation"
        message.text =
            "By tapping I agree, the system will start saving the selected content with content upload in case there attachments"
        val spinner = dialog_view.findViewById<ProgressBar>(R.id.progressBar)
        builderoptions.setView(dialog_view)
        builderoptions.setCancelable(true)
        // Assigned before any listener runs, so the callbacks below always close the current
        // dialog.
        alertDialog = builderoptions.create()


        cancel.setOnClickListener {
            alertDialog.cancel()
        }



        yes.visibility = View.GONE
        // Passes this fragment into the companion function, which reads the fragment's fields
        // through `with(form)`.
        offline.setOnClickListener { onFireClick(spinner, yes, cancel, offline, this, selections, wh_nme, inspection_id, it) }


        // Online path: sends every attachment as a "file[]" part along with the joined selections,
        // remarks, user id and table names in a single multipart request.
        yes.setOnClickListener {

            spinner.visibility = View.VISIBLE
            yes.visibility = View.GONE
            cancel.visibility = View.GONE

            val partsList = arrayListOf<MultipartBody.Part>()
            attachments!!.forEach {
                // Attachments hold plain file paths, so `path` is the file-system path that
                // prepareFilePart opens.
                val imgPath: String = it.path!!
                Log.i("uris", imgPath)
                val filePart: MultipartBody.Part = prepareFilePart("file[]", it)!!
                partsList.add(filePart)
            }
            try {
                val str = StringBuilder("")
                for (eachstring in selections) {
                    str.append(eachstring).append(",")
                }

                // Drops the trailing comma: ["a","b"] builds "a,b," and becomes "a,b"; an empty
                // list stays "".
                var commaseparatedlist = str.toString()
                if (commaseparatedlist.isNotEmpty())
                    commaseparatedlist =
                        commaseparatedlist.substring(0, commaseparatedlist.length - 1)
                val get_description = binding.remarksOnThis.text.toString()
                val call = api.generalInspection(
                    partsList,
                    inspection_id,
                    commaseparatedlist,
                    get_description,
                    SharePref.getInstance(requireContext()).user.id.toString(),
                    parameter_table,
                    upload_table,
                    parameter_field
                )
                call.enqueue(object : Callback<DefaultResponse> {
                    override fun onResponse(
                        call: Call<DefaultResponse>,
                        response: Response<DefaultResponse>
                    ) {
                        // The dialog closes on any HTTP response; a body with error set, or no
                        // body, gets no further feedback.
                        alertDialog.cancel()
                        val defaultResponse = response.body()
                        if (defaultResponse != null && !defaultResponse.error) {
                            uploadAdapter.notifyDataSetChanged()
                        }
                    }

                    override fun onFailure(call: Call<DefaultResponse>, t: Throwable) {
                        alertDialog.cancel()
                        Utility.short_toast(context, "Failed: ${t.message}")
                    }
                })
            } catch (ex: Exception) {
                alertDialog.cancel()
                Utility.short_toast(context, "Exp:${ex.message}")
            }

        }

        alertDialog.show()
    }


    /**
     * Wraps the file at fileUri.path as a form part named partName. The content type is guessed
     * from the file extension, so "photo.jpg" is sent as image/jpeg, and a name with no known
     * extension falls back to application/octet-stream.
     */
    private fun prepareFilePart(partName: String, fileUri: Uri): MultipartBody.Part? {

        val file = File(fileUri.path)
        Log.i("here is error", file.absolutePath)

        val requestFile =
            RequestBody.create(MediaType.parse(URLConnection.guessContentTypeFromName(file.name) ?: "application/octet-stream"), file)

        return MultipartBody.Part.createFormData(partName, file.name, requestFile)
    }


    /**
     * Collects the checklist flow for the life of the view; the refresh spinner tracks Loading,
     * and each emission's data, which may be null, replaces the adapter's list.
     */
    fun loadTrainings(dataAdapter: FireAdapter) {
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            dataViewModel.data_list.collect { result ->
                binding.swipe.isRefreshing = result is Resource.Loading<*>
                dataAdapter.submitList(result.data)
            }
        }
    }

    /**
     * Any stored row that is not yet synced for this inspection and table hides the checklist and
     * shows the unsynced notice; an empty or null result changes nothing, so an earlier notice is
     * not hidden again.
     */
    fun validateInSync() {
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            validateSyncViewModel.validateDataInSync(inspection_id!!.toInt(), parameter_table)
                .collect { result ->
                    // Records still stored only on the device block a new inspection
                    if (!result.data.isNullOrEmpty()) {
                        binding.swipe.visibility = View.GONE
                        binding.parameterUnsynched.visibility = View.VISIBLE
                    }
                }
        }
    }

    /**
     * Runs after onCreateView has set inspection_id; it starts the view models and forces fresh
     * loads, so the checklist and the sync check are requeried every time the fragment becomes
     * visible.
     */
    override fun onStart() {
        super.onStart()
        dataViewModel.onStart()
        dataViewModel.onManualRefresh()
        saveSyncViewModel.onStart()
        validateSyncViewModel.onStart()
        validateSyncViewModel.onManualRefresh(
            inspection_id!!.toInt(),
            parameter_table
        )
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding releases the destroyed views; code running after this point must
        // check `_binding`.
        _binding = null
    }

    companion object {
        /**
         * Runs with the fragment as receiver, so names such as attachments, saveSyncViewModel and
         * alertDialog refer to that form instance.
         */
        fun onFireClick(spinner: ProgressBar, yes: TextView, cancel: TextView, offline: TextView, form: Form_Fire,
                        selections: ArrayList<*>, wh_nme: String, inspection_id: String, view: View?): Unit = with(form) {
            // Every button is hidden while saving; the dialog is cancelled at the end on success
            // or failure.
            spinner.visibility = View.VISIBLE
            yes.visibility = View.GONE
            cancel.visibility = View.GONE
            offline.visibility = View.GONE

            val stringBuilder = StringBuilder()
            // Unlike the selections, this string keeps its trailing comma: two paths give
            // "p1,p2,".
            attachments!!.forEach { stringBuilder.append(it).append(",") }

            var selected_attachments = stringBuilder.toString()

            // With no attachments, the literal "empty" is stored instead of an empty string.
            if (selected_attachments == "") selected_attachments = "empty"

            val str = StringBuilder("")
            for (eachstring in selections) {
                str.append(eachstring).append(",")
            }

            var commaseparatedlist = str.toString()
            if (commaseparatedlist.isNotEmpty())
                commaseparatedlist =
                    commaseparatedlist.substring(0, commaseparatedlist.length - 1)

            try {
                // `true` here, against `false` in the collector started in onCreateView, along
                // with the real selections and attachments, makes up this save request.
                saveSyncViewModel.onManualRefresh(
                    save_id,
                    inspection_id.toInt(),
                    binding.remarksOnThis.text.toString(),
                    commaseparatedlist,
                    selected_attachments,
                    parameter_table,
                    upload_table,
                    parameter_field,
                    true, save_date, save_name
                )

                // Requerying sync state lets the validateInSync collector see the new local record
                // and swap in the unsynced notice.
                validateSyncViewModel.onManualRefresh(
                    inspection_id.toInt(),
                    parameter_table
                )

                uploadAdapter.notifyDataSetChanged()
                // The success dialog appears straight after the two calls above, without reading
                // any result from them.
                SweetAlertDialog(requireContext(), SweetAlertDialog.SUCCESS_TYPE)
                    .setContentText(" $wh_nme Inspection Record Locally Updated Successfully")
                    .setTitleText("Good job!")
                    .show()

                alertDialog.cancel()
            } catch (ex:Exception) {
                // Exceptions, such as a non-numeric inspection_id in toInt, close the dialog and
                // show the message.
                alertDialog.cancel()
                Utility.short_toast(
                    context,
                    "Error: ${ex.localizedMessage}"
                )
            }
        }
    }
}
