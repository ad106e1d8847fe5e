/*
 * Fragment screen for one equipment inspection. It reads the location name, its id and an
 * inspection id from the fragment arguments, shows the checklist from GeneralEquipmentViewModel
 * through GeneralEquipmentAdapter, and lets the user attach up to five photos or PDFs that arrive
 * through onActivityResult. Saving opens a confirmation sheet. Its visible "Continue Saving"
 * button passes the checked items, remarks and attachment paths to the SampleTest view model via
 * handleEquipmentClick. A hidden online branch posts the same data as a multipart request through
 * Api. The selected, attachments and uploads lists are shared between the adapters, the picker
 * results and both save paths, and the binding may only be used between onCreateView and
 * onDestroyView.
 */
package com.norrilor.uwrsa.ui.forms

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
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.annotation.RequiresApi
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.pedant.SweetAlert.SweetAlertDialog
import com.norrilor.uwrsa.R
import com.norrilor.uwrsa.adapters.UploadAdpter
import com.norrilor.uwrsa.adapters.variables.GeneralEquipmentAdapter
import com.norrilor.uwrsa.api.Api
import com.norrilor.uwrsa.api.Resource
import com.norrilor.uwrsa.databinding.CheckListLayoutBinding
import com.norrilor.uwrsa.models.Uploads
import com.norrilor.uwrsa.models.Uploads2
import com.norrilor.uwrsa.response.DefaultResponse
import com.norrilor.uwrsa.utils.FilePath
import com.norrilor.uwrsa.utils.SharePref
import com.norrilor.uwrsa.utils.UploadFileUtility
import com.norrilor.uwrsa.utils.Utility.currentHomeDate
import com.norrilor.uwrsa.utils.Utility.getImageUri
import com.norrilor.uwrsa.utils.Utility.short_toast
import com.norrilor.uwrsa.viewmodels.SampleTest
import com.norrilor.uwrsa.viewmodels.ValidateSyncViewModel
import com.norrilor.uwrsa.viewmodels.variables.GeneralEquipmentViewModel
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
class Form_Equipment : Hilt_Form_Equipment(){
    /**
     * Set in onCreateView and cleared in onDestroyView; asynchronous callbacks check it for null
     * before they touch any views.
     */
    private var _binding: CheckListLayoutBinding? = null
    /**
     * Handed to GeneralEquipmentAdapter; the save button refuses to continue while it is empty,
     * and both save paths join its entries into a comma-separated string.
     */
    private lateinit var selected: ArrayList<String>
    lateinit var selected_found: ArrayList<String>
    internal val dataViewModel: GeneralEquipmentViewModel by viewModels()
    /**
     * Passed unchanged as the first argument of every local save call; nothing shown here changes
     * it from 0.
     */
    internal var save_id = 0
    /**
     * This table name, upload_table and parameter_field are sent with both the server request and
     * the local save, so all three must stay consistent with each other.
     */
    internal var parameter_table = "general_equipment_inspections"
    internal var upload_table = "general_equipment_upload"
    internal var parameter_field = "general_equipment_id"
    private val validateSyncViewModel: ValidateSyncViewModel by viewModels()
    private val saveSyncViewModel: SampleTest by viewModels()
    internal var parameter = "General Equipments"
    private var save_name = "General Equipments"
    /**
     * Evaluated once when the fragment is constructed; the !! throws during construction if
     * currentHomeDate returns null.
     */
    internal var save_date = currentHomeDate()!!
    lateinit var uploadAdapter: UploadAdpter
    /**
     * The list displayed by uploadAdapter; each accepted pick appends one Uploads holding a Uri
     * and its path string.
     */
    internal lateinit var uploads: ArrayList<Uploads>
    /**
     * The delete button treats every entry here as an attachment to remove, matching on its uri
     * and path.
     */
    private lateinit var uploads2: ArrayList<Uploads2>
    /**
     * Holds one Uri parsed from a file path per attachment, capped at five by onActivityResult; it
     * stays null until onCreateView assigns it.
     */
    internal var attachments: ArrayList<Uri>? = null
    /**
     * True when validateDataInSync returns non-empty data for this inspection and table.
     */
    internal var save_check: Boolean = false
    private var wh_name_id: String? = null
    internal var wh_name: String? = null
    private var inspection_id: String? = null
    internal val binding get() = _binding!!
    /**
     * Created anew by each showAlert call; the save callbacks and handleEquipmentClick cancel it
     * once a save ends.
     */
    internal lateinit var alertDialog: AlertDialog
    private lateinit var builderoptions: android.app.AlertDialog.Builder

    @Inject
    lateinit var api: Api

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = CheckListLayoutBinding.inflate(inflater, container, false)
        val root: View = binding.root
        // Throws if the fragment was opened without arguments; inspection_id must also be a
        // numeric string, because it is later passed through toInt.
        val bundle: Bundle = this.arguments!!
        wh_name = bundle.getString("wh_name")
        wh_name_id = bundle.getString("wh_name_id")
        inspection_id = bundle.getString("inspection_id")
        binding.warehouseName.text = "Inspecting $wh_name"

        binding.banner.text = parameter
        binding.titleOne.text ="You are inspecting\n"+ wh_name_id + " on " + parameter
        binding.syncText.text =
            parameter + " Inspection on " + wh_name_id + " was done and values are currently stored onn this device. Click Sync Now to allow values automatically synched to the remote server or Got to settings and Turn on auto sync. Note, once auto sync is done, the system will automatically update of there is an active internet connection "
        // Both lists must exist before GeneralEquipmentAdapter is built, because the adapter
        // receives these exact instances.
        selected_found = ArrayList()
        selected = ArrayList()

        //for images appending
        uploads = ArrayList()
        uploads2 = ArrayList()
        // The adapter is given uploads and uploads2, which this fragment later mutates before
        // calling notifyDataSetChanged.
        uploadAdapter = UploadAdpter(requireContext(), uploads, attachments, uploads2)
        attachments = ArrayList()


        val myAdapter = GeneralEquipmentAdapter(requireContext(), selected, selected_found)
        val variableRecycle = binding.variableRecycle
        variableRecycle.adapter = myAdapter
        variableRecycle.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        variableRecycle.itemAnimator = DefaultItemAnimator()
        // Keeps up to 500 off-screen rows bound instead of returning them to the recycler pool.
        variableRecycle.setItemViewCacheSize(500)

        // Tapping the error text retries the same load as pull-to-refresh.
        binding.textViewError2.setOnClickListener {
            dataViewModel.onManualRefresh()
        }

        binding.swipe.setOnRefreshListener {
            dataViewModel.onManualRefresh()
            // The spinner is cleared straight away instead of waiting for the refresh to finish;
            // results arrive through the loadTrainings collector.
            binding.swipe.isRefreshing = false
        }

        // Begins collecting checklist data into the adapter for as long as the view lifecycle is
        // at least created.
        loadTrainings(myAdapter)

        binding.pickImageOrVideo.setOnClickListener {
            try{
                addImage()
            }catch (ex:Exception){
                short_toast(context, "Error: " +ex.message)
            }

        }

        binding.imageRecycle.adapter = (uploadAdapter)
        binding.imageRecycle.layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        binding.imageRecycle.itemAnimator = DefaultItemAnimator()
        binding.imageRecycle.setItemViewCacheSize(500)

        binding.btnSaveOwnershipData.setOnClickListener {
            // Checks run in this order: something must be checked, the inspection id must be
            // non-empty, and only on API 23 and up does the confirmation sheet open; on older
            // versions the tap does nothing.
            if (selected.size == 0) {
                short_toast(context, "At least one item should be selected")

            } else {
                if (inspection_id!!.isEmpty()) {
                    short_toast(context, "Inspection ID is not found")
                } else {
                    try {
                        if (SDK_INT >= Build.VERSION_CODES.M) {
                            showAlert(
                                it, wh_name!!, inspection_id!!,
                                selected
                            )
                        }
                    } catch (ex: Exception) {
                        short_toast(context, "" + ex.message)
                    }
                }
            }
        }

        // Runs saveDataInRoom once with empty selection and attachment strings and the flag false.
        // The remarks are read when this coroutine starts, and every emitted value is ignored.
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
                save_date, save_name
            ).collect { }
        }

        binding.deleteAttachments.setOnClickListener {
            // Example: attachments [a, b, c] with uploads2 holding b leaves [a, c]. Each removal
            // works only if Uri and Uploads compare equal by value.
            if (uploads2.size == 0) {
                short_toast(context, "No Image Selected")
            } else {
                try {
                    val cont = uploads2.size
                    for (cl in 0 until cont) {
                        attachments!!.remove(Uri.parse(uploads2[cl].path))
                        uploads.remove(Uploads(uploads2[cl].uri, uploads2[cl].path))
                    }
                    uploads2.clear()
                    // The delete button is hidden again only after the last attachment has gone.
                    if (attachments!!.size == 0) {
                        binding.deleteAttachments.visibility = View.GONE
                    }
                    uploadAdapter.notifyDataSetChanged()

                } catch (ex: Exception) {
                    short_toast(context, ex.message)
                }
            }
        }

        // The server check runs only on API 23 and up; any error it throws, or any error from
        // validateInSync, is shown as a toast and the screen stays usable.
        try {
            if (SDK_INT >= Build.VERSION_CODES.M) {
                validateParameter(inspection_id!!, parameter_table)
            }

        } catch (ex: Exception) {
            short_toast(context, ex.message)
        }
        try {
            validateInSync()
        } catch (ex: Exception) {
            short_toast(context, ex.message)
        }
        return root
    }

    /**
     * Sends the request asynchronously. A response whose body has error set to false is taken to
     * mean this inspection is already recorded, and the form is replaced by a completion notice.
     */
    fun validateParameter(inspection_id: String, table_name: String) {
        try {
            api.validateOwnershipParameter(inspection_id, table_name)
                .enqueue(object : retrofit2.Callback<DefaultResponse> {
                    override fun onResponse(
                        call: Call<DefaultResponse>,
                        response: Response<DefaultResponse>
                    ) {
                        // An empty body is ignored, and so is a response that arrives after the
                        // view is gone, since _binding is then null.
                        val respoo = response.body() ?: return
                        if (_binding == null) return
                        if (!respoo.error) {
                            binding.banner.visibility = View.GONE
                            binding.swipe.visibility = View.GONE
                            binding.parameterInspectionDone.visibility = View.VISIBLE
                            binding.completeText.text =
                                "$parameter Inspection on $wh_name was/has been completed. System cannot allow double inspection at this time \n\n Thanks"
                        }
                    }

                    // Any exception thrown while showing the failure toast is caught and reported
                    // through a second toast.
                    override fun onFailure(call: Call<DefaultResponse>, t: Throwable) {
                        try {
                            val msg = "Failed: " + t.message
                            short_toast(context, msg)
                        } catch (ex: Exception) {
                            val msg = "Failed: " + ex.message
                            short_toast(context, msg)
                        }
                    }
                })

        } catch (ex: Exception) {
            val msg = "Exp:" + ex.message
            short_toast(context, msg)
        }
    }

    fun addImage() {
        selectImage(requireContext())
    }

    /**
     * The request codes 0 (camera), 1 (gallery) and 2 (PDF) must match the branches of
     * onActivityResult. Choices are recognised by comparing label text, so renaming a label means
     * changing both the array and its comparison.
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
                startActivityForResult(takePicture, 0)
            } else if (options[item] == "Choose from Gallery") {
                val pickPhoto =
                    Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
                pickPhoto.type = "image/*"
                startActivityForResult(pickPhoto, 1)
            } else if (options[item] == "Select Document(PDF)") {
                val uri = Uri.parse("package:com.norrilor.uwrsa")
                // On Android 11 and up, the PDF picker opens only once all-files access has been
                // granted. Otherwise the settings screen opens, and the user has to choose the PDF
                // option again after granting it.
                if (SDK_INT >= Build.VERSION_CODES.R) {
                    if (!Environment.isExternalStorageManager()) {
                        // permission not granted, request it.
                        val intent = Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, uri);
                        startActivity(intent)

                    } else {
                        val intent = Intent()
                        intent.type = "application/pdf"
                        intent.action = Intent.ACTION_GET_CONTENT
                        startActivityForResult(Intent.createChooser(intent, "Select Pdf"), 2)
                    }
                }else {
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

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled result stops here, so every branch below only sees results that were not
        // cancelled.
        if (resultCode == AppCompatActivity.RESULT_CANCELED) {
            return
        }
        when (requestCode) {
            // The camera returns only a bitmap in the "data" extra. getImageUri stores that bitmap
            // and yields a Uri, which is then turned into a file path; a failure anywhere in this
            // chain shows "Cannot Capture Image".
            0 -> if (resultCode == AppCompatActivity.RESULT_OK && data != null) {
                try {
                    val img = data.extras!!["data"] as Bitmap?
                    val tempUri = getImageUri(requireContext(), img!!)
                    val imgPath = UploadFileUtility.getPath(requireContext(), tempUri!!)!!
                    // All three branches apply the same rules: at most five attachments, and no
                    // duplicate path; an accepted file is added to both attachments and uploads.
                    if (attachments!!.size >= 5) {
                        short_toast(context, "Maximum Upload Limit Reached. 5 only")
                    } else {
                        if (attachments!!.contains(Uri.parse(imgPath))) {
                            short_toast(context, "Upload Already Selected")
                        } else {
                            attachments!!.add(Uri.parse(imgPath))
                            (uploads as ArrayList<Uploads>).add(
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
                    // Runs even when the limit or the duplicate check rejected the file.
                    uploadAdapter.notifyDataSetChanged()
                    Log.e("image", imgPath)
                } catch (e: Exception) {
                    short_toast(context, "Cannot Capture Image")
                }
            }
            1 -> if (resultCode == AppCompatActivity.RESULT_OK && data != null) {
                val img = data.data
                try {
                    // The gallery's content Uri is converted to a file path. attachments keeps the
                    // path Uri, while the displayed Uploads keeps the original content Uri.
                    val imgPath = UploadFileUtility.getPath(requireContext(), img!!)!!
                    if (attachments!!.size >= 5) {
                        short_toast(context, "Maximum Upload Limit Reached. 5 only")
                    } else {
                        if (attachments!!.contains(Uri.parse(imgPath))) {
                            short_toast(context, "Upload Already Selected")
                        } else {
                            attachments!!.add(Uri.parse(imgPath))
                            (uploads as ArrayList<Uploads>).add(
                                Uploads(
                                    img,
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
                    short_toast(context, "Cannot Select Image. Something Wrong Happened")
                }
            }
            2 -> if (resultCode == AppCompatActivity.RESULT_OK && data != null) {

                //the selected PDF path
                try {
                    // PDFs resolve their path through FilePath rather than UploadFileUtility; a
                    // path that cannot be resolved ends in the catch and asks the user to pick
                    // from phone storage.
                    val imgPath = FilePath.getPath(requireContext(), data.data!!)
                    if (attachments!!.size >= 5) {
                        short_toast(context, "Maximum Upload Limit Reached. 5 only")
                    } else {
                        if (attachments!!.contains(Uri.parse(imgPath))) {
                            short_toast(context, "Upload Already Selected")
                        } else {
                            attachments!!.add(Uri.parse(imgPath))
                            (uploads as ArrayList<Uploads>).add(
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
                }catch (e: Exception){
                    short_toast(context, "Select Files Via the Phone Storage ")
                }

            }
        }
    }

    /**
     * Builds the confirmation sheet. The title reads the field wh_name, while the parameter wh_nme
     * is passed on to handleEquipmentClick for its success message.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    private fun showAlert(
        view: View,
        wh_nme: String,
        inspection_id: String,
        selections: ArrayList<String>,
    ) {
        // Refreshes the attachment row before the confirmation sheet opens.
        uploadAdapter.notifyDataSetChanged()

        builderoptions = android.app.AlertDialog.Builder(requireContext(), R.style.DialogStyle)
        val dialogView = layoutInflater.inflate(R.layout.confirm_sheet, null, false)

        val online = dialogView.findViewById<TextView>(R.id.yes)
        val offline = dialogView.findViewById<TextView>(R.id.offline_mode)
        val cancel = dialogView.findViewById<TextView>(R.id.cancel)
        val title_head = dialogView.findViewById<TextView>(R.id.title)
        val message = dialogView.findViewById<TextView>(R.id.main_text)

        cancel.text = "Not Now"

        online.text = "Online Mode Inspections"

        offline.text = "Continue Saving"

        title_head.text = "$wh_name Inspection Confirmation"

        message.text = "By tapping I agree, " + "the system will start saving the " +
                "selected content with content upload in case there attachments"

        val progressBar = dialogView.findViewById<ProgressBar>(R.id.progressBar)
        builderoptions.setView(dialogView)
        builderoptions.setCancelable(true)
        alertDialog = builderoptions.create()
        cancel.setOnClickListener { alertDialog.cancel() }

        // The online button is hidden as soon as the sheet opens, so the offline save is the path
        // the user can reach.
        online.visibility = View.GONE

        // The offline save runs in the companion helper, which works on this fragment's fields
        // through the form argument.
        offline.setOnClickListener { handleEquipmentClick(progressBar, online, cancel, offline, this, selections, wh_nme, inspection_id, it) }

        online.setOnClickListener {
            progressBar.visibility = View.VISIBLE
            online.visibility = View.GONE
            cancel.visibility = View.GONE
            // Each attachment becomes one multipart part named "file[]", read from the file at
            // that Uri's path.
            val files: ArrayList<MultipartBody.Part> = ArrayList()
            for (uri in attachments!!) {
                val imageFile = uri.path
                Log.i("uris", imageFile!!)
                val file = prepareFilePart("file[]", uri)
                files.add(file)
            }
            try {
                val str = StringBuilder("")
                for (eachstring in selections) {
                    str.append(eachstring).append(",")
                }
                var commaseparatedlist = str.toString()
                // Drops the trailing comma, so for example ["A", "B"] becomes "A,B"; an empty
                // selection stays an empty string.
                if (commaseparatedlist.isNotEmpty()) commaseparatedlist =
                    commaseparatedlist.substring(0, commaseparatedlist.length - 1)
                val message = binding.remarksOnThis.text.toString()

                // Sends the files, checked items and remarks together with the user id stored in
                // SharePref.
                api.generalInspection(
                    files, inspection_id, commaseparatedlist, message,
                    SharePref.getInstance(requireContext()).user.id.toString(),
                    parameter_table,
                    upload_table,
                    parameter_field
                ).enqueue(object : Callback<DefaultResponse> {
                    override fun onResponse(
                        call: Call<DefaultResponse>,
                        response: Response<DefaultResponse>
                    ) {
                        alertDialog.cancel()
                        val result = response.body()
                        // The success dialog appears only when a body came back and its error flag
                        // is false; every other response, or a failure, closes the sheet and shows
                        // a toast.
                        if (result != null && !result.error) {
                            SweetAlertDialog(requireContext(), SweetAlertDialog.SUCCESS_TYPE)
                                .setContentText(" $wh_name Inspection Record Updated Successfully")
                                .setTitleText("Good job!")
                                .show()
                        } else {
                            short_toast(context, "Inspection Record Not Saved")
                        }
                    }

                    override fun onFailure(call: Call<DefaultResponse>, t: Throwable) {
                        alertDialog.cancel()
                        short_toast(context, "Failed: " + t.message)
                    }
                })
            } catch (ex: Exception) {
                alertDialog.cancel()
                short_toast(context, "Exp:" + ex.message)
            }
        }
        alertDialog.show()
    }

    /**
     * The MIME type is guessed from the file name, so "report.pdf" gives application/pdf, and an
     * unknown extension falls back to application/octet-stream. The !! throws for a Uri that has
     * no path.
     */
    private fun prepareFilePart(partName: String, fileUri: Uri): MultipartBody.Part {
        val file = File(fileUri.path!!)
        Log.i("here is error", file.absolutePath)
        val requestFile = RequestBody.create(MediaType.parse(URLConnection.guessContentTypeFromName(file.name) ?: "application/octet-stream"), file)
        return MultipartBody.Part.createFormData(partName, file.name, requestFile)
    }

    /**
     * Every emission replaces the list in the adapter. The error text is shown only for a
     * Resource.Error that carries no data, so cached rows keep it hidden.
     */
    fun loadTrainings(dataAdapter: GeneralEquipmentAdapter) {
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            dataViewModel.data_list
                .collect { result ->
                    dataAdapter.submitList(result.data)
                    binding.textViewError2.visibility =
                        if (result is Resource.Error && result.data.isNullOrEmpty()) View.VISIBLE else View.GONE
                }
        }
    }

    /**
     * Keeps save_check up to date for as long as the view lifecycle is at least created.
     */
    fun validateInSync() {
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            validateSyncViewModel.validateDataInSync(
                inspection_id!!.toInt(),
                parameter_table
            ).collect { result ->
                save_check = !result.data.isNullOrEmpty()
            }
        }
    }


    /**
     * Each start of the fragment asks every view model to reload. inspection_id!!.toInt() throws
     * here if the argument was missing or not numeric.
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
        // Lets validateParameter's callback notice that the view is gone and return without
        // touching views.
        _binding = null
    }

    companion object {
        /**
         * with(form) makes the form's fields and view models directly reachable in this block.
         * Every button is hidden first, so the sheet cannot be tapped again while the save is
         * being handed over.
         */
        fun handleEquipmentClick(progressBar: ProgressBar, online: TextView, cancel: TextView, offline: TextView, form: Form_Equipment,
                                 selections: ArrayList<*>, wh_nme: String, inspection_id: String, view: View?): Unit = with(form) {
            progressBar.visibility = View.VISIBLE
            online.visibility = View.GONE
            cancel.visibility = View.GONE
            offline.visibility = View.GONE
            val stringBuilder = StringBuilder()
            // Attachments keep their trailing comma, so [u1, u2] becomes "u1,u2,". With no
            // attachments the string is "empty" rather than blank.
            for (uri in attachments!!) {
                stringBuilder.append(uri).append(",")
            }
            var selected_attachments = stringBuilder.toString()
            if (selected_attachments == "") {
                selected_attachments = "empty"
            }

            val str = StringBuilder("")
            for (eachstring in selections) {
                str.append(eachstring).append(",")
            }
            var commaseparatedlist = str.toString()
            if (commaseparatedlist.isNotEmpty()) commaseparatedlist =
                commaseparatedlist.substring(0, commaseparatedlist.length - 1)


            try {
                // The flag true marks this call, unlike the one made from onCreateView, as a save
                // that carries the actual selections and attachments.
                saveSyncViewModel.onManualRefresh(
                    save_id,
                    inspection_id.toInt(),
                    binding.remarksOnThis.text.toString(),
                    commaseparatedlist,
                    selected_attachments,
                    parameter_table,
                    upload_table,
                    parameter_field,
                    true,
                    save_date, save_name
                )
                // Reloads the sync check so that save_check reflects the record just handed over.
                validateSyncViewModel.onManualRefresh(inspection_id.toInt(), parameter_table)

                uploadAdapter.notifyDataSetChanged()
                // Shown as soon as onManualRefresh returns, without reading any result from the
                // local save.
                SweetAlertDialog(requireContext(), SweetAlertDialog.SUCCESS_TYPE)
                    .setContentText(" $wh_nme Inspection Record Locally Updated Successfully")
                    .setTitleText("Good job!")
                    .show()


                alertDialog.cancel()
            } catch (ex: Exception) {
                // A non-numeric inspection id or an error from either view model ends up here; the
                // sheet is closed and the message is shown as a toast.
                alertDialog.cancel()
                short_toast(context, "Error: " + ex.localizedMessage)
            }
        }
    }
}
