/*
 * Shows a checklist of equipment items for one warehouse inspection, lets the user attach up to
 * five photos or PDFs, and saves the ticked items, remarks and attachments either to a local store
 * through SampleTest or to the server as a multipart request. onCreateView reads wh_name,
 * wh_name_id and inspection_id from the arguments and wires both RecyclerViews. It also starts the
 * Flow collectors and asks the server whether this parameter was already inspected. onStart then
 * refreshes the three view models. Three lists hold the attachment state: attachments (the file
 * URIs that get saved or sent), uploads (the entries uploadAdapter shows) and uploads2 (the
 * entries the delete button removes). The top-level onEquipmentClick runs with the fragment as
 * receiver, so it can read these fields for the offline save.
 */
package com.norrilor.uwrsa.ui.forms

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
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
import com.norrilor.uwrsa.adapters.variables.EwrsaEqupmentAdapter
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
import com.norrilor.uwrsa.viewmodels.variables.EwrsaEquipmentViewmodel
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

/**
 * Checklist form for the eWRSA Equipment parameter.
 *
 * Save and sync are delegated to the generic SampleTest and ValidateSyncViewModel,
 * parameterized by the constants below:
 * - parameter = "Equipment for eWRS"
 * - table_name = "ewrs_inspections"
 * - attachment_table_name = "ewrs_uploads"
 * - fetch_by = "ewrs_parameter_id"
 */
@AndroidEntryPoint
class EwrsEquipment : Hilt_EwrsEquipment() {
    /**
     * Set in onCreateView and nulled in onDestroyView; binding throws once the view is gone, so
     * the validateParameter callback checks _binding before touching views.
     */
    private var _binding: CheckListLayoutBinding? = null
    internal val binding get() = _binding!!

    /**
     * URIs parsed from resolved file paths. onActivityResult uses this list for the five-item cap
     * and the duplicate check. The online path turns each entry into a multipart part, and the
     * offline path joins them with commas.
     */
    var attachments: ArrayList<Uri>? = null
    /**
     * Entries shown by uploadAdapter; the delete handler removes them by building an equal
     * Uploads(uri, path) value.
     */
    var uploads: ArrayList<Uploads>? = null
    var uploadAdapter: UploadAdpter? = null
    /**
     * Passed to uploadAdapter as its second list; the delete handler strips each of its entries
     * from attachments and uploads, then clears it.
     */
    private var uploads2: ArrayList<Uploads2>? = null
    var wh_name: String? = null
    private var wh_name_id: String? = null
    private var inspection_id: String? = null
    /**
     * Handed by reference to EwrsaEqupmentAdapter; the save button refuses to continue while it is
     * empty, and both save paths join its entries with commas.
     */
    private var selected: ArrayList<String>? = null
    var selected_found: ArrayList<String>? = null
    /**
     * Rebuilt on every showAlert call, so each confirmation gets a fresh dialog.
     */
    private var builderoptions: AlertDialog.Builder? = null

    @Inject
    lateinit var api: Api
    /**
     * Holds the confirmation dialog created in showAlert; the network callbacks and
     * onEquipmentClick cancel it with !!, so they rely on showAlert having run first.
     */
    var alertDialog: AlertDialog? = null

    internal val dataViewModel: EwrsaEquipmentViewmodel by viewModels()
    /**
     * This value and the next two are passed unchanged to the server calls and the local save, and
     * they select the tables used for this parameter.
     */
    var parameter_table: String = "ewrs_inspections"
    var upload_table: String = "ewrs_uploads"
    var parameter_field: String = "ewrs_parameter_id"
    /**
     * Passed as the first argument to both saveDataInRoom and onManualRefresh; nothing in this
     * class changes it from 0.
     */
    var save_id: Int = 0
    /**
     * Set by validateInSync: true when validateDataInSync emits non-empty data for this inspection
     * and table.
     */
    var save_check: Boolean = false
    internal val validateSyncViewModel: ValidateSyncViewModel by viewModels()
    internal val saveSyncViewModel: SampleTest by viewModels()
    var parameter: String = "Equipment for eWRS"
    internal var save_name: String = "Equipments for eWRSA"
    /**
     * Evaluated once when the fragment instance is created, so a form left open keeps that day's
     * date.
     */
    var save_date: String = Utility.currentHomeDate()!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = CheckListLayoutBinding.inflate(inflater, container, false)
        val root: View = binding.root
        // requireArguments throws if the fragment has no bundle; a missing key gives null, which
        // later !! and toInt() calls turn into exceptions.
        wh_name = requireArguments().getString("wh_name")
        wh_name_id = requireArguments().getString("wh_name_id")
        inspection_id = requireArguments().getString("inspection_id")

        binding.warehouseName.text = "Inspecting $wh_name"
        binding.banner.text = parameter
        binding.titleOne.text = "You are inspecting\n$wh_name_id on $parameter"

        binding.syncText.text = "$parameter Inspection on $wh_name_id" +
                " was done and values are currently stored onn this device." +
                " Click Sync Now to allow values automatically synched to the remote server or Got to settings and Turn on auto sync." +
                " Note, once auto sync is done, the system will automatically update of there is an active internet connection "
        // The lists are created before the adapters, so the adapters and the click handlers share
        // the same instances; notifyDataSetChanged is how the views learn about later changes.
        selected_found = ArrayList()
        selected = java.util.ArrayList()
        uploads = java.util.ArrayList()
        uploads2 = java.util.ArrayList()
        uploadAdapter = UploadAdpter(requireContext(), uploads!!, attachments, uploads2!!)
        attachments = ArrayList()

        // The adapter gets selected and selected_found by reference, so whatever it puts there is
        // what submit reads.
        val myAdapter = EwrsaEqupmentAdapter(requireContext(), selected!!, selected_found!!)
        binding.variableRecycle.setAdapter(myAdapter)

        var layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        binding.variableRecycle.layoutManager = layoutManager
        binding.variableRecycle.itemAnimator = DefaultItemAnimator()
        // Keeps up to 500 off-screen rows attached instead of recycling them.
        binding.variableRecycle.setItemViewCacheSize(500)

        //OnRefresh check for result
        binding.textViewError2.setOnClickListener { dataViewModel.onManualRefresh() }

        // The spinner is stopped at once rather than when the refresh finishes.
        binding.swipe.setOnRefreshListener {
            dataViewModel.onManualRefresh()
            binding.swipe.isRefreshing = false
        }

        ///Load Data
        loadTrainings(myAdapter)

        //Image
        binding.pickImageOrVideo.setOnClickListener {
            try {
                // Any exception while building the media chooser ends in a toast instead of a
                // crash.
                addImage()
            } catch (ex: Exception) {
                Utility.short_toast(context, "Error: " + ex.message)
            }
        }
        binding.imageRecycle.setAdapter(uploadAdapter)
        layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        binding.imageRecycle.layoutManager = layoutManager
        binding.imageRecycle.itemAnimator = DefaultItemAnimator()
        binding.imageRecycle.setItemViewCacheSize(500)

        //submit
        binding.btnSaveOwnershipData.setOnClickListener { v: View? ->
            if (selected!!.size == 0) {
                Utility.short_toast(context, "At least one item should be selected")
            } else if (inspection_id!!.isEmpty()) {
                Utility.short_toast(context, "Inspection ID is not found")
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // This branch runs only on API M and above; on older devices none of the branches
                // runs and the tap does nothing.
                try {
                    showAlert(v!!, wh_name!!, inspection_id!!, selected!!)
                } catch (ex: Exception) {
                    Utility.short_toast(context, "" + ex.message)
                }
            }
        }

        // Writes a draft record to the local store once the view is created. It carries the
        // current remarks, empty selection and upload strings, and false as the flag argument,
        // where onEquipmentClick passes true. The empty collect only drives the flow, and toInt()
        // needs a numeric inspection_id.
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            saveSyncViewModel.saveDataInRoom(
                save_id,
                inspection_id!!.toInt(),
                binding.remarksOnThis.text.toString(),
                "",  // selected found ids
                "",  // uploaded list
                parameter_table,
                upload_table,
                parameter_field,
                false,
                save_date,
                save_name
            ).collect {
            }
        }

        //Delete Images
        binding.deleteAttachments.setOnClickListener { v: View? ->
            if (uploads2!!.size == 0) {
                Utility.short_toast(context, "No Image Selected")
            } else {
                try {
                    // Removal depends on equality. attachments matches Uri.parse(path), and
                    // uploads matches only if Uploads compares its uri and path fields. Example:
                    // attachments [a, b, c] with b marked leaves [a, c].
                    for (i in uploads2!!.indices) {
                        attachments!!.remove(Uri.parse(uploads2!![i].path))
                        uploads!!.remove(
                            Uploads(
                                uploads2!![i].uri,
                                uploads2!![i].path
                            )
                        )
                    }
                    uploads2!!.clear()
                    // The delete button hides only when no attachment is left; otherwise it stays
                    // visible for further deletions.
                    if (attachments!!.size == 0) {
                        binding.deleteAttachments.setVisibility(View.GONE)
                    }
                    uploadAdapter!!.notifyDataSetChanged()
                } catch (ex: Exception) {
                    Utility.short_toast(context, ex.message)
                }
            }
        }

        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // Runs only on API M and above, like the submit path.
                validateParameter(inspection_id!!, parameter_table)
            }
        } catch (ex: Exception) {
            Utility.short_toast(context, ex.message)
        }

        try {
            // Starts watching local sync state so save_check reflects whether this inspection
            // already has stored values.
            validateInSync()
        } catch (ex: Exception) {
            Utility.short_toast(context, ex.message)
        }
        return root
    }

    /**
     * Asks the server whether inspection_id already has a record in table_name. A body with error
     * false counts as done: the form and banner are hidden and the completed panel is shown. A
     * null body or error true leaves the form usable.
     */
    fun validateParameter(inspection_id: String, table_name: String) {
        try {
            api.validateOwnershipParameter(inspection_id, table_name)
                .enqueue(object : Callback<DefaultResponse?> {
                    override fun onResponse(
                        call: Call<DefaultResponse?>,
                        response: Response<DefaultResponse?>
                    ) {
                        val defaultResponse = response.body()
                        if (defaultResponse != null && !defaultResponse.error && _binding != null) {
                            binding.banner.setVisibility(View.GONE)
                            binding.swipe.setVisibility(View.GONE)
                            binding.parameterInspectionDone.setVisibility(View.VISIBLE)
                            binding.completeText.text =
                                parameter + " Inspection on " + wh_name + " was/has been completed. System cannot allow double inspection at this time" +
                                        " \n\n Thanks"
                        }
                    }

                    // A network failure only shows a toast, and the form stays editable.
                    override fun onFailure(call: Call<DefaultResponse?>, t: Throwable) {
                        try {
                            Utility.short_toast(context, "Failed: " + t.message)
                        } catch (ex: Exception) {
                            Utility.short_toast(context, "Failed: " + ex.message)
                        }
                    }
                })
        } catch (ex: Exception) {
            Utility.short_toast(context, "Exp:" + ex.message)
        }
    }

    fun addImage() {
        val context = requireContext()
        selectImage(context)
    }

    /**
     * Request codes 0 (camera), 1 (gallery) and 2 (PDF) are matched by onActivityResult, so the
     * two methods must change together.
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
        builder.setItems(options) { dialog: DialogInterface, item: Int ->
            if (options[item] == "Take Photo") {
                val takePicture = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                // Without EXTRA_OUTPUT the camera returns only a small thumbnail Bitmap under the
                // "data" extra, which is what request code 0 reads.
                startActivityForResult(takePicture, 0)
            } else if (options[item] == "Choose from Gallery") {
                val pickPhoto = Intent(
                    Intent.ACTION_PICK,
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                )
                pickPhoto.type = "image/*"
                startActivityForResult(pickPhoto, 1)
            } else if (options[item] == "Select Document(PDF)") {
                val uri = Uri.parse("package:com.norrilor.uwrsa")
                // On Android R and above, PDFs are requested only after all-files access is
                // granted. Otherwise the settings screen opens with no result callback, and the
                // user must pick the option again.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    if (!Environment.isExternalStorageManager()) {
                        val getpermission =
                            Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, uri)
                        startActivity(getpermission)
                    } else {
                        //"ACTION_GET_CONTENT" is used to get the file
                        val intent = Intent()
                        intent.type = "application/pdf"
                        intent.action = Intent.ACTION_GET_CONTENT
                        startActivityForResult(Intent.createChooser(intent, "Select Pdf"), 2)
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
     * resultCode 0 is RESULT_CANCELED and is skipped here; each branch also requires RESULT_OK and
     * non-null data.
     */
    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // when result is ok
        if (resultCode != 0) {
            when (requestCode) {
                // The thumbnail is written out through Utility.getImageUri and resolved to a file
                // path. The path's Uri is then stored in both attachments and uploads.
                0 -> if (resultCode == Activity.RESULT_OK && data != null) {
                    try {
                        val extras = data.extras
                        val img = extras!!["data"] as Bitmap?
                        val imgPath =
                            UploadFileUtility.getPath(requireContext(), Utility.getImageUri(requireContext(), img!!)!!)!!
                        // The cap is checked before the duplicate test. With five attachments, a
                        // sixth pick only shows the limit toast, but the adapter is still
                        // notified.
                        if (attachments!!.size >= 5) {
                            Utility.short_toast(context, "Maximum Upload Limit Reached. 5 only")
                        } else {
                            // A duplicate is detected by equality of the parsed path Uri, so the
                            // same file picked twice is rejected.
                            if (!attachments!!.contains(Uri.parse(imgPath))) {
                                attachments!!.add(Uri.parse(imgPath))
                                uploads!!.add(Uploads(Uri.parse(imgPath), Uri.parse(imgPath).toString()))
                                if (binding.deleteAttachments.getVisibility() != View.VISIBLE) {
                                    binding.deleteAttachments.setVisibility(View.VISIBLE)
                                }
                            } else {
                                Utility.short_toast(context, "Upload Already Selected")
                            }
                        }
                        uploadAdapter!!.notifyDataSetChanged()
                        Log.e("image", imgPath)
                    } catch (e: Exception) {
                        Utility.short_toast(context, "Cannot Capture Image")
                    }
                }

                // Unlike the camera branch, uploads keeps the original content Uri for display,
                // while attachments keeps the path Uri used for upload.
                1 -> if (resultCode == Activity.RESULT_OK && data != null) {
                    try {
                        val selectedImage = data.data
                        val imgPath =
                            UploadFileUtility.getPath(requireContext(), selectedImage!!)!!
                        if (attachments!!.size >= 5) {
                            Utility.short_toast(context, "Maximum Upload Limit Reached. 5 only")
                        } else {
                            if (!attachments!!.contains(Uri.parse(imgPath))) {
                                attachments!!.add(Uri.parse(imgPath))
                                uploads!!.add(Uploads(selectedImage, Uri.parse(imgPath).toString()))
                                if (binding.deleteAttachments.getVisibility() != View.VISIBLE) {
                                    binding.deleteAttachments.setVisibility(View.VISIBLE)
                                }
                            } else {
                                Utility.short_toast(context, "Upload Already Selected")
                            }
                        }
                        uploadAdapter!!.notifyDataSetChanged()
                        Log.e("image", imgPath)
                    } catch (e: Exception) {
                        Utility.short_toast(
                            context,
                            "Cannot Select Image. Something Wrong Happened"
                        )
                    }
                }

                // The path comes from FilePath.getPath. Any failure while resolving or parsing it
                // falls to the storage toast below.
                2 -> if (resultCode == Activity.RESULT_OK && data != null) {
                    try {
                        //PickDoc
                        val selectedImage = FilePath.getPath(
                            requireContext(),
                            data.data!!
                        )
                        if (attachments!!.size >= 5) {
                            Utility.short_toast(context, "Maximum Upload Limit Reached. 5 only")
                        } else {
                            if (!attachments!!.contains(Uri.parse(selectedImage))) {
                                attachments!!.add(Uri.parse(selectedImage))
                                uploads!!.add(Uploads(Uri.parse(selectedImage), Uri.parse(selectedImage).toString()))
                                if (binding.deleteAttachments.getVisibility() != View.VISIBLE) {
                                    binding.deleteAttachments.setVisibility(View.VISIBLE)
                                }
                            } else {
                                Utility.short_toast(context, "Upload Already Selected")
                            }
                        }
                        uploadAdapter!!.notifyDataSetChanged()
                        Log.e("image", selectedImage!!)
                    } catch (e: Exception) {
                        Utility.short_toast(context, "Select Files Via the Phone Storage ")
                    }
                }
            }
        }
    }

    /**
     * Builds the confirm_sheet dialog. Its offline button hands off to onEquipmentClick, and its
     * online button uploads directly through api.generalInspection; both close the dialog through
     * alertDialog.
     */
    private fun showAlert(
        view: View,
        wh_nme: String,
        inspection_id: String,
        selections: java.util.ArrayList<String>
    ) {
        uploadAdapter!!.notifyDataSetChanged()
        builderoptions =
            AlertDialog.Builder(requireContext(), R.style.DialogStyle)
        val dialogView =
            layoutInflater.inflate(R.layout.confirm_sheet, null, false)
        val online = dialogView.findViewById<TextView>(R.id.yes)
        val offline = dialogView.findViewById<TextView>(R.id.offline_mode)
        val cancel = dialogView.findViewById<View>(R.id.cancel) as TextView
        val title = dialogView.findViewById<View>(R.id.title) as TextView
        val message = dialogView.findViewById<View>(R.id.main_text) as TextView
        cancel.text = "Not Now"
        online.text = "Online Mode Inspections"
        offline.text = "Continue Saving"
        title.text = wh_name + " Inspection Confirmation"
        message.text = "By tapping I agree, the system will start saving the selected content" +
                " with content upload in case there attachments"
        val progressBar = dialogView.findViewById<View>(R.id.progressBar) as ProgressBar
        builderoptions!!.setView(dialogView)
        builderoptions!!.setCancelable(true)
        alertDialog = builderoptions!!.create()

        cancel.setOnClickListener { v: View? -> alertDialog!!.cancel() }
        // Hides the online option, so the dialog shows Continue Saving and Not Now.
        online.setVisibility(View.GONE)
        // Passes this fragment as form, so onEquipmentClick can read its fields and the dialog
        // reference.
        offline.setOnClickListener { onEquipmentClick(progressBar, online, cancel, offline, this, selections, wh_nme, inspection_id, it) }
        online.setOnClickListener { v: View? ->
            progressBar.visibility = View.VISIBLE
            online.visibility = View.GONE
            cancel.visibility = View.GONE

            // Multipart parts for the attachments
            val parts: MutableList<MultipartBody.Part> = java.util.ArrayList<MultipartBody.Part>()

            // Parsing any Media type file
            for (p in attachments!!) {
                // path is non-null for these URIs because they were parsed from file paths, and
                // prepareFilePart reads that path as a local file.
                Log.i("uris", p.path!!)
                // Every file goes under the same part name "file[]", so the server receives them
                // as one array.
                val fileToUpload = prepareFilePart("file[]", p)
                parts.add(fileToUpload)
            }
            try {
                // Joins with a trailing comma, then strips the last character. Example: ["3", "7"]
                // gives "3,7," and then "3,7"; an empty selection stays "".
                val str = java.lang.StringBuilder("")
                for (eachstring in selections) {
                    str.append(eachstring).append(",")
                }
                var commaseparatedlist = str.toString()
                if (commaseparatedlist.isNotEmpty()) {
                    commaseparatedlist =
                        commaseparatedlist.substring(0, commaseparatedlist.length - 1)
                }
                api.generalInspection(
                    parts,
                    inspection_id,
                    commaseparatedlist,
                    binding.remarksOnThis.text.toString(),
                    SharePref.getInstance(requireContext()).user.id.toString(),
                    parameter_table,
                    upload_table,
                    parameter_field
                )
                    .enqueue(object : Callback<DefaultResponse?> {
                        override fun onResponse(
                            call: Call<DefaultResponse?>,
                            response: Response<DefaultResponse?>
                        ) {
                            // Success only closes the dialog and refreshes the attachment list;
                            // the response body is not inspected.
                            alertDialog!!.cancel()
                            uploadAdapter!!.notifyDataSetChanged()
                        }

                        override fun onFailure(call: Call<DefaultResponse?>, t: Throwable) {
                            alertDialog!!.cancel()
                            Utility.short_toast(context, "Failed: " + t.message)
                        }
                    })
            } catch (ex: Exception) {
                alertDialog!!.cancel()
                Utility.short_toast(context, "Exp:" + ex.message)
            }
        }
        alertDialog!!.show()
    }

    /**
     * Treats the Uri's path as a file on local storage. The content type is guessed from the file
     * name, and a name it cannot map falls back to application/octet-stream.
     */
    private fun prepareFilePart(partName: String, fileUri: Uri): MultipartBody.Part {
        val file = File(fileUri.path)
        Log.i("here is error", file.absolutePath)
        val requestFile = RequestBody.create(
            MediaType.parse(URLConnection.guessContentTypeFromName(file.name) ?: "application/octet-stream"),
            file
        )
        // MultipartBody.Part is used to send also the actual file name
        return MultipartBody.Part.createFormData(partName, file.name, requestFile)
    }

    /**
     * Each emission of equipments replaces the adapter's list with result.data. The collector is
     * tied to the view lifecycle, so it stops when the view is destroyed.
     */
    fun loadTrainings(dataAdapter: EwrsaEqupmentAdapter) {
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            dataViewModel.equipments
                .collect { result ->
                    dataAdapter.submitList(result.data)
                }
        }
    }

    /**
     * Sets save_check on every emission, so it follows the latest local state for this inspection
     * and table.
     */
    fun validateInSync() {
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            validateSyncViewModel.validateDataInSync(inspection_id!!.toInt(), parameter_table)
                .collect { result ->
                    save_check = !result.data.isNullOrEmpty()
                }
        }
    }

    /**
     * Runs every time the fragment becomes visible, so returning to it reloads the checklist and
     * the sync state. inspection_id must be non-null and numeric here.
     */
    override fun onStart() {
        super.onStart()
        dataViewModel.onStart()
        saveSyncViewModel.onStart()
        validateSyncViewModel.onStart()
        validateSyncViewModel.onManualRefresh(inspection_id!!.toInt(), parameter_table)
        dataViewModel.onManualRefresh()
    }

    /**
     * Releases the view binding so the fragment does not keep a destroyed view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}

/**
 * Saves the form locally. It hides every dialog button, then builds two strings. The attachments
 * are joined with a trailing comma kept, for example "/a.jpg,/b.pdf,", and the selections are
 * joined with the last comma stripped. It then passes both to saveSyncViewModel with true as the
 * flag and refreshes the sync check. The success dialog appears right after these calls return,
 * without waiting for a result.
 */
fun onEquipmentClick(progressBar: ProgressBar, online: TextView, cancel: TextView, offline: TextView, form: EwrsEquipment,
                     selections: ArrayList<*>, wh_nme: String, inspection_id: String, view: View?): Unit = with(form) {
    progressBar.visibility = View.VISIBLE
    online.visibility = View.GONE
    cancel.visibility = View.GONE
    offline.visibility = View.GONE
    // Do Offline result
    val stringBuilder = StringBuilder()
    for (p in attachments!!) {
        stringBuilder.append(p).append(",")
    }
    var selectedVideos = stringBuilder.toString()
    // With no attachments the stored value becomes "empty" rather than blank.
    if (selectedVideos == "") {
        selectedVideos = "empty"
    }
    val str = java.lang.StringBuilder("")
    for (eachstring in selections) {
        str.append(eachstring).append(",")
    }
    var commaseparatedlist = str.toString()
    if (commaseparatedlist.isNotEmpty()) {
        commaseparatedlist = commaseparatedlist.substring(0, commaseparatedlist.length - 1)
    }
    try {
        saveSyncViewModel.onManualRefresh(
            save_id,
            inspection_id.toInt(),
            binding.remarksOnThis.text.toString(),
            commaseparatedlist,
            selectedVideos, parameter_table, upload_table, parameter_field, true,
            save_date,
            save_name
        )
        // Refreshes the sync check so save_check updates after the local save.
        validateSyncViewModel.onManualRefresh(inspection_id.toInt(), parameter_table)
        uploadAdapter!!.notifyDataSetChanged()
        SweetAlertDialog(requireContext(), SweetAlertDialog.SUCCESS_TYPE)
            .setContentText(" $wh_nme Inspection Record Locally Updated Successfully")
            .setTitleText("Good job!").show()
        alertDialog!!.cancel()
    } catch (ex: Exception) {
        // A non-numeric inspection_id or any other failure closes the dialog and shows the error
        // message.
        alertDialog!!.cancel()
        Utility.short_toast(context, "Error: " + ex.localizedMessage)
    }
}
