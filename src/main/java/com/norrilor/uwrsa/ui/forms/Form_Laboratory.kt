/*
 * Runs one laboratory inspection form for a warehouse. It reads the warehouse name, warehouse id
 * and inspection id from the fragment arguments, lists parameters from
 * LaboratorytViewmodel.lab_data in a checklist adapter that shares the selected list, and lets the
 * user attach up to five photos, gallery images or PDFs. When the view is built, validateParameter
 * asks the server whether this inspection already exists and validateInSync looks for a record
 * kept on the device. Saving goes through showAlert: the offline button calls handleClick to store
 * the data through SampleTest, and the online button posts it as a multipart request through
 * Api.generalInspection. The attachments, uploads and uploads2 lists are shared by the picker
 * results, the delete button and both save paths.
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
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager

import cn.pedant.SweetAlert.SweetAlertDialog

import com.norrilor.uwrsa.R
import com.norrilor.uwrsa.adapters.UploadAdpter
import com.norrilor.uwrsa.adapters.variables.LaboratoryAdapter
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
import com.norrilor.uwrsa.viewmodels.variables.LaboratorytViewmodel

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
class Form_Laboratory : Hilt_Form_Laboratory() {
    /**
     * Backing view binding. It is set in onCreateView and cleared in onDestroyView, so reading
     * binding after the view is gone throws; the validateParameter callback checks _binding before
     * touching views.
     */
    private var _binding: CheckListLayoutBinding? = null
    internal val binding get() = _binding!!
    internal var wh_name: String? = null
    /**
     * Chosen files, stored as their file-system paths parsed into Uri values. This list drives the
     * five-file limit, the duplicate check, the multipart parts of an online save and the
     * comma-joined string of an offline save.
     */
    internal var attachments: ArrayList<Uri>? = null
    private lateinit var selected: ArrayList<String>
    internal lateinit var selected_found: ArrayList<String>
    /**
     * Items shown by uploadAdapter in the horizontal strip; onActivityResult adds one Uploads for
     * each entry it adds to attachments.
     */
    internal var uploads: ArrayList<Uploads>? = null
    /**
     * Handed to UploadAdpter. The delete button removes every entry listed here from attachments
     * and uploads, and then clears it.
     */
    private var uploads2: ArrayList<Uploads2>? = null
    internal var uploadAdapter: UploadAdpter? = null
    private lateinit var builderoptions: AlertDialog.Builder
    /**
     * Confirmation dialog built by showAlert. handleClick and the upload callbacks cancel it, so
     * showAlert must run before either of them.
     */
    internal lateinit var alertDialog: AlertDialog
    private var wh_name_id: String? = null
    private var inspection_id: String? = null
    internal val dataViewModel: LaboratorytViewmodel by viewModels()
    /**
     * Table and column names sent with both the server and the local save calls; params also keys
     * the server duplicate check and the local sync lookup.
     */
    internal var params: String = "laboratory_inspections"
    internal var params2: String = "laboratory_uploads"
    internal var params3 = "laboratory_parameter_id"
    /**
     * Row id passed to saveDataInRoom and to the offline save in handleClick; it starts at 0.
     */
    internal var save_id: Int = 0
    private val validateSyncViewModel: ValidateSyncViewModel by viewModels()
    private val saveSyncViewModel: SampleTest by viewModels()
    /**
     * Inspection type label, used in the banner and in the status texts.
     */
    internal var check: String = "Laboratory"
    internal var save_check: Boolean = false
    /**
     * Name stamped onto each local record; it is passed together with save_date to every
     * SampleTest save call.
     */
    private var save_name: String = "Laboratory"
    /**
     * Taken once, when the fragment object is created; the !! throws if Utility.currentHomeDate
     * returns null.
     */
    internal var save_date: String = Utility.currentHomeDate()!!

    @Inject
    lateinit var api: Api

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view is inflated without attaching it to container, because the fragment returns it
        // and the framework attaches it.
        _binding = CheckListLayoutBinding.inflate(inflater, container, false)
        val view: RelativeLayout = binding.root
        // arguments!! throws when the fragment was created without a bundle. inspection_id is
        // later unwrapped and parsed with toInt in several places, so the caller must pass a
        // numeric string.
        wh_name = arguments!!.getString("wh_name")
        wh_name_id = arguments!!.getString("wh_name_id")
        inspection_id = arguments!!.getString("inspection_id")
        binding.warehouseName.text = "Inspecting $wh_name"
        binding.banner.text = "$check"
        binding.titleOne.text = "You are inspecting\n$wh_name_id on $check"
        binding.syncText.text = "$check Inspection on $wh_name_id was done and values are currently " +
                "stored onn this device. Click Sync Now to allow values automatically synched to the " +
                "remote server or Got to settings and Turn on auto sync. " +
                "Note, once auto sync is done, the system will automatically update of there is an active internet connection "

        selected_found = ArrayList()
        selected = ArrayList()
        uploads = ArrayList()
        uploads2 = ArrayList()
        // UploadAdpter receives uploads and uploads2 by reference, so additions from
        // onActivityResult and removals by the delete button appear once notifyDataSetChanged is
        // called.
        uploadAdapter =
            requireContext()?.let { UploadAdpter(it, uploads!!, attachments, uploads2!!) }
        attachments = ArrayList()
        // LaboratoryAdapter is given selected and selected_found. Nothing in this file adds to
        // selected, so the save button's size check depends on what the adapter puts there.
        var myadapter = LaboratoryAdapter(requireContext()!!, selected, selected_found)


        binding.variableRecycle.apply {
            adapter = myadapter
            layoutManager = LinearLayoutManager(
                requireContext(),
                LinearLayoutManager.VERTICAL,
                false
            )
            itemAnimator = DefaultItemAnimator()
            // A cache of 500 item views keeps rows that scroll off screen bound instead of
            // recycling them.
            setItemViewCacheSize(500)
        }
        // Tapping the error text or pulling to refresh asks the view model to reload. The swipe
        // spinner is stopped at once because loadTrainings shows progress through the avi view.
        binding.textViewError2.setOnClickListener { dataViewModel.onManualRefresh() }
        binding.swipe.setOnRefreshListener {
            dataViewModel.onManualRefresh()
            binding.swipe.setRefreshing(false)
        }
        // Starts collecting the parameter list before any listener can fire.
        this.loadTrainings(myadapter)

        // The picker is wrapped because requireContext and starting an activity can throw; any
        // failure becomes a toast.
        binding.pickImageOrVideo.setOnClickListener {
            try {
                addImage()
            } catch (ex: Exception) {
                Utility.short_toast(context, "Error: " + ex.message)
            }
        }

        binding.imageRecycle.apply {
            adapter = uploadAdapter
            layoutManager = LinearLayoutManager(
                requireContext(),
                LinearLayoutManager.HORIZONTAL,
                false
            )
            itemAnimator = DefaultItemAnimator()
            setItemViewCacheSize(500)
        }

        // Saving needs at least one selected item and a non-empty inspection id. The confirmation
        // dialog opens only on API 23 and above; on older devices the tap does nothing.
        binding.btnSaveOwnershipData.setOnClickListener {
            if (selected.size == 0) {
                Utility.short_toast(context, "At least one item should be selected")
            } else {
                if (inspection_id!!.isEmpty()) {
                    Utility.short_toast(context, "Inspection ID is not found")
                } else {
                    try {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            showAlert(it, wh_name!!, inspection_id!!, selected)
                        }
                    } catch (ex: java.lang.Exception) {
                        Utility.short_toast(context, "" + ex.message)
                    }
                }
            }
        }
        // to create the item
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            // The flow returned by saveDataInRoom is collected with an empty body, so the call
            // runs only for its side effect once the view lifecycle reaches CREATED. The remarks
            // are read when this block starts, and selections and attachments go in as empty
            // strings with the final flag false, unlike the true passed by the offline save.
            saveSyncViewModel.saveDataInRoom(
                save_id,
                inspection_id!!.toInt(),
                binding.remarksOnThis.text.toString(),
                "",
                "",
                params,
                params2,
                params3,
                false,
                save_date,
                save_name
            ).collect { }
        }


        // For each entry in uploads2, this removes the matching path from attachments and an
        // Uploads built from the same uri and path from uploads. The second removal matches only
        // if Uploads compares by value. For example, with three attachments and two entries in
        // uploads2, one attachment is left and the button stays visible; it is hidden only when
        // none are left.
        binding.deleteAttachments.setOnClickListener {
            if (uploads2!!.size == 0) {
                Utility.short_toast(context, "No Image Selected")
            } else {
                try {
                    for (i in 0..uploads2!!.size - 1) {
                        attachments!!.remove(Uri.parse(uploads2!![i].path))
                        uploads!!.remove(Uploads(uploads2!![i].uri, uploads2!![i].path))
                    }
                    uploads2!!.clear()
                    if (attachments!!.size == 0) {
                        binding.deleteAttachments.visibility = View.GONE
                    }
                    uploadAdapter!!.notifyDataSetChanged()
                } catch (ex: Exception) {
                    Utility.short_toast(context, ex.message)
                }
            }
        }
        // The server duplicate check runs only on API 23 and above; an exception thrown while
        // sending the request becomes a toast.
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                validateParameter(inspection_id!!, params)
            }
        } catch (ex: java.lang.Exception) {
            Utility.short_toast(context, ex.message)
        }

        // Looks for a record already saved on this device, so the offline panel can be shown.
        try {
            validateInSync()
        } catch (exception: java.lang.Exception) {
            Utility.short_toast(context, exception.message)
        }


        return view
    }

    /**
     * Asks the server whether this inspection type already exists for inspection_id. A body whose
     * error is false means it does, and the banner and list are swapped for the completed notice
     * so the form cannot be filled twice. A null body or error true leaves the form open, and a
     * network failure only shows a toast. The _binding check covers a response that arrives after
     * onDestroyView.
     */
    fun validateParameter(inspection_id: String, table_name: String) {

        try {

            api!!.validateOwnershipParameter(inspection_id, table_name)
                .enqueue(object : Callback<DefaultResponse> {
                    override fun onResponse(
                        call: Call<DefaultResponse>,
                        response: Response<DefaultResponse>
                    ) {
                        val res = response.body()
                        if (res?.error == false && _binding != null) {
                            binding.banner.visibility = View.GONE
                            binding.swipe.visibility = View.GONE
                            binding.parameterInspectionDone.visibility = View.VISIBLE
                            binding.completeText.setText("$check Inspection on $wh_name was/has been completed. System cannot allow double inspection at this time \n\n Thanks")

                        }
                    }

                    override fun onFailure(call: Call<DefaultResponse>, t: Throwable) {
                        try {
                            Utility.short_toast(context, "Failed: " + t.message)
                        } catch (exception: Exception) {
                            Utility.short_toast(context, "Failed: " + exception.message)
                        }
                    }

                })

        } catch (exception: Exception) {
            Utility.short_toast(context, "Exp:" + exception.message)
        }
    }

    fun addImage() {
        selectImage(requireContext())
    }

    /**
     * Offers four media sources and starts an activity with a request code that onActivityResult
     * uses to choose a branch: 0 for the camera, 1 for the gallery and 2 for a PDF. Options are
     * matched by their exact text, so renaming an entry needs the same change in its comparison.
     */
    private fun selectImage(context: Context) {
        val options = arrayOf<CharSequence>("Take Photo", "Choose from Gallery", "Select Document(PDF)","Cancel")
        val builder = AlertDialog.Builder(context)
        builder.setCancelable(false)
        builder.setTitle("Choose a Media")
        builder.setItems(options, DialogInterface.OnClickListener { dialog, item ->
            if (options[item] == "Take Photo") {
                val takePicture = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                // Without EXTRA_OUTPUT the camera returns only a small thumbnail Bitmap in the
                // result extras, which is what the request code 0 branch reads.
                startActivityForResult(takePicture, 0) //zero can be replaced with any action code


            } else if (options[item] == "Choose from Gallery") {
                val pickPhoto = Intent(
                    Intent.ACTION_PICK,
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                )
                // Setting the type after the constructor narrows the pick to images in the
                // external media store.
                pickPhoto.type = "image/*"
                startActivityForResult(pickPhoto, 1) //one can be replaced with any action code
            }
            else if (options[item] == "Select Document(PDF)")
            {
                // On API 30 and above, picking a PDF first needs all-files access. Without it the
                // user is sent to the settings page for this package and has to choose the option
                // again after granting access.
                val uri: Uri = Uri.parse("package:com.norrilor.uwrsa")

                if (Build.VERSION.SDK_INT >= 30) {
                    if (!Environment.isExternalStorageManager()) { //if permission required
                        startActivity(Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION,uri)) //take you to permission settings
                    } else
                    {
                        val intent = Intent()
                        intent.setType("application/pdf")
                        intent.setAction(Intent.ACTION_GET_CONTENT)
                        // ACTION_GET_CONTENT with the application/pdf type, wrapped in a chooser,
                        // lets any installed document provider supply the file; its result comes
                        // back with request code 2.
                        startActivityForResult(Intent.createChooser(intent, "Select Pdf"), 2)
                    }
                } else
                {
                    val intent = Intent()
                    intent.setType("application/pdf")
                    intent.setAction(Intent.ACTION_GET_CONTENT)
                    startActivityForResult(Intent.createChooser(intent, "Select Pdf"), 2)
                }

            }
            else if (options[item] == "Cancel") {
                dialog.dismiss()
            }
        })
        builder.show()
    }

    /**
     * Handles the three request codes from selectImage. Each branch turns the result into a
     * file-system path and then applies the same rules: at most five attachments, no duplicate
     * path, and for each new file an Uploads entry and a visible delete button. Any exception,
     * including a null from the path helpers, ends in a toast instead of a crash.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled result skips every branch; the codes 0, 1 and 2 also check RESULT_OK and
        // non-null data.
        if (resultCode != Activity.RESULT_CANCELED) {
            when (requestCode) {
                0 -> if (resultCode == Activity.RESULT_OK && data != null) {
                    try {
                        // The thumbnail Bitmap goes to Utility.getImageUri to get a Uri, which
                        // UploadFileUtility.getPath turns into a path. A missing extra makes the
                        // cast throw, and the catch reports that the image cannot be captured.
                        val imgaeBitmap: Bitmap? = data?.extras?.get("data") as Bitmap
                        val imageUri = Utility.getImageUri(requireContext(), imgaeBitmap!!)
                        val imgPath = UploadFileUtility.getPath(requireContext(), imageUri!!)!!
                        // The limit is checked before the duplicate test, so once five files are
                        // stored even a repeated pick reports the limit.
                        if (attachments!!.size >= 5) {
                            Utility.short_toast(context, "Maximum Upload Limit Reached. 5 only")
                        } else {
                            if (attachments!!.contains(Uri.parse(imgPath))) {
                                Utility.short_toast(context, "Upload Already Selected")
                            } else {
                                // attachments stores the resolved path parsed as a Uri rather than
                                // the content Uri, so prepareFilePart can read uri.path as a file
                                // path. For example, /storage/x/a.jpg parses to a Uri whose path
                                // is /storage/x/a.jpg again.
                                attachments!!.add(Uri.parse(imgPath))
                                uploads!!.add(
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
                        // The adapter is notified on every branch, including a rejected pick, so
                        // the strip always redraws.
                        uploadAdapter!!.notifyDataSetChanged()
                        Log.e("image", imgPath)

                    } catch (ex: Exception) {
                        Utility.short_toast(context, "Cannot Capture Image")
                    }
                }
                1 -> if (resultCode == Activity.RESULT_OK && data != null) {
                    try {
                        // The gallery result keeps its original content Uri inside Uploads for
                        // display, while attachments holds the resolved path used for the upload.
                        val imageUri = data.data
                        val imgPath = UploadFileUtility.getPath(requireContext(), imageUri!!)!!
                        if (attachments!!.size >= 5) {
                            Utility.short_toast(context, "Maximum Upload Limit Reached. 5 only")
                        } else {
                            if (attachments!!.contains(Uri.parse(imgPath))) {
                                Utility.short_toast(context, "Upload Already Selected")
                            } else {
                                attachments!!.add(Uri.parse(imgPath))
                                uploads!!.add(
                                    Uploads(
                                        imageUri,
                                        Uri.parse(imgPath).toString()
                                    )
                                )
                                if (binding.deleteAttachments.visibility != View.VISIBLE) {
                                    binding.deleteAttachments.visibility = View.VISIBLE
                                }
                            }
                        }
                        uploadAdapter!!.notifyDataSetChanged()
                        Log.e("image", imgPath)
                    } catch (ex: Exception) {
                        Utility.short_toast(context, "Cannot Select Image. Something Wrong Happened")
                    }
                }
                2 -> if (resultCode == Activity.RESULT_OK && data != null) {
                    try {
                        // PDFs are resolved with FilePath instead of UploadFileUtility. Any
                        // exception shows a hint to pick the file from phone storage.
                        val path = FilePath.getPath(requireContext(),data?.data!!)
                        if (attachments!!.size >= 5) {
                            Utility.short_toast(context, "Maximum Upload Limit Reached. 5 only")
                        } else {
                            if (attachments!!.contains(Uri.parse(path))) {
                                Utility.short_toast(context, "Upload Already Selected")
                            } else {
                                attachments!!.add(Uri.parse(path))
                                uploads!!.add(
                                    Uploads(
                                        Uri.parse(path),
                                        Uri.parse(path).toString()
                                    )
                                )
                                if (binding.deleteAttachments.visibility != View.VISIBLE) {
                                    binding.deleteAttachments.visibility = View.VISIBLE
                                }
                            }
                        }
                        uploadAdapter!!.notifyDataSetChanged()
                        Log.e("image", path!!)
                    } catch (ex: Exception) {
                        Utility.short_toast(context, "Select Files Via the Phone Storage ")
                    }
                }

            }
        }
    }

    /**
     * Builds and shows the save confirmation dialog from the confirm_sheet layout. The offline
     * button passes the work to handleClick. The online button, hidden when the dialog opens,
     * joins the selections with commas, turns each attachment into a multipart part and posts them
     * with the remarks and the signed-in user id. The dialog is kept in alertDialog so the
     * callbacks can cancel it when they finish.
     */
    private fun showAlert(
        view: View, wh_nme: String, inspection_id: String,
        selections: ArrayList<String>,
    ) {
        // Redraws the attachment strip before the dialog covers it.
        this.uploadAdapter!!.notifyDataSetChanged()
        builderoptions = android.app.AlertDialog.Builder(
            requireContext(),
            R.style.DialogStyle
        )
        val view: View = layoutInflater.inflate(R.layout.confirm_sheet, null, false)
        val online = view.findViewById<TextView>(R.id.yes)
        val offline = view.findViewById<TextView>(R.id.offline_mode)
        val cancel = view.findViewById(R.id.cancel) as TextView
        val title = view.findViewById(R.id.title) as TextView
        val message = view.findViewById(R.id.main_text) as TextView
        cancel.setText("Not Now")
        online.setText("Online Mode Inspections")
        offline.setText("Continue Saving")
        title.setText("$wh_name Inspection Confirmation")
        message.setText("By tapping I agree, the system will start saving the selected content with" +
                " content upload in case there attachments")
        val progressBar = view.findViewById(R.id.progressBar) as ProgressBar
        builderoptions!!.setView(view)
        builderoptions!!.setCancelable(true)
        alertDialog = builderoptions!!.create()
        cancel.setOnClickListener {
            alertDialog!!.cancel()
        }
        // Only the offline and cancel buttons can be seen when the dialog opens.
        online.visibility = View.GONE

        offline.setOnClickListener { handleClick(progressBar, online, cancel, offline, this, selections, wh_nme, inspection_id, it) }

        online.setOnClickListener {
            progressBar.visibility = View.VISIBLE
            online.visibility = View.GONE
            cancel.visibility = View.GONE
            // Builds one part per attachment, all under the field name file[], so several files
            // share one multipart field.
            val valueuri = java.util.ArrayList<MultipartBody.Part>()
            for (str_name in attachments!!) {
                val str_path: String = str_name!!.path!!
                Log.i("uris", str_path)
                valueuri.add(prepareFilePart("file[]", str_name!!))
            }
            try {
                val str = java.lang.StringBuilder("")
                // Joins the selections and drops the trailing comma: [a, b, c] gives a,b,c, and an
                // empty list stays an empty string.
                for (eachstring in selections!!) {
                    str.append(eachstring).append(",")
                }
                var extractedWords = str.toString()
                if (extractedWords.length > 0) extractedWords =
                    extractedWords.substring(0, extractedWords.length - 1)

                // The remarks are read when the button is pressed, so the latest text is sent.
                val param = binding.remarksOnThis.text.toString()
                api.generalInspection(
                    valueuri,
                    inspection_id,
                    extractedWords,
                    param,
                    SharePref.getInstance(requireContext())!!.user!!.id.toString(),
                    params,
                    params2,
                    params3
                ).enqueue(object : Callback<DefaultResponse> {
                    override fun onResponse(
                        call: Call<DefaultResponse>,
                        response: Response<DefaultResponse>
                    ) {
                        // A null body, for example from an error status whose body could not be
                        // read, cancels the dialog and shows the HTTP code.
                        val res = response.body()
                        if (res == null) {
                            alertDialog!!.cancel()
                            Utility.short_toast(context, "Failed: " + response.code())
                            return
                        }
                        // The error flag is checked for both values, so any non-null flag passes
                        // and the branch is chosen by the message text alone. A null flag skips
                        // both branches and leaves the dialog open.
                        if (res?.error == false || res?.error == true) {
                            // A message containing store, in any case, is taken to mean the record
                            // must be kept on the device. The same data is saved locally with row
                            // id 0, and the sync lookup is refreshed so validateInSync shows the
                            // stored record.
                            if (res?.message?.contains("store", ignoreCase = true)!!) {
                                // keep the record on the device instead
                                try {
                                    val str = java.lang.StringBuilder("")
                                    // This reads the selected field, not the selections parameter.
                                    // showAlert is only called with selected, so both refer to the
                                    // same list.
                                    for (eachstring in selected) {
                                        str.append(eachstring).append(",")
                                    }
                                    var extractedWords = str.toString()
                                    if (extractedWords.length > 0) extractedWords =
                                        extractedWords.substring(0, extractedWords.length - 1)

                                    var details = ""
                                    details = binding.remarksOnThis.text.toString()

                                    val stringBuilder = java.lang.StringBuilder()
                                    // Each attachment Uri is followed by a comma, so two files
                                    // give p1,p2, with the trailing comma kept.
                                    for (str_name in attachments!!) {
                                        stringBuilder.append(str_name).append(",")
                                    }
                                    val alluris: String = stringBuilder.toString()

                                    try {
                                        // The trailing true marks the saved record, as in
                                        // handleClick; the same table and column names are used as
                                        // for the server call.
                                        saveSyncViewModel.onManualRefresh(
                                            0, this@Form_Laboratory.inspection_id!!.toInt(),
                                            details, extractedWords, alluris, params, params2,
                                            params3, true, save_date, save_name
                                        )
                                        validateSyncViewModel.onManualRefresh(
                                            this@Form_Laboratory.inspection_id!!.toInt(), params
                                        )

                                        uploadAdapter!!.notifyDataSetChanged()
                                        SweetAlertDialog(
                                            requireContext(),
                                            SweetAlertDialog.SUCCESS_TYPE
                                        )
                                            .setContentText(" " + wh_name + " Inspection Record Locally Updated Successfully")
                                            .setTitleText("Good job!")
                                            .show()
                                        alertDialog!!.cancel()
                                        Utility.short_toast(
                                            context,
                                            " Record Stored Locally.Call Admin"
                                        )
                                    } catch (ex: java.lang.Exception) {
                                        alertDialog!!.cancel()
                                        Utility.short_toast(
                                            context,
                                            "Error: " + ex.localizedMessage
                                        )
                                    }
                                } catch (ex: java.lang.Exception) {
                                    alertDialog!!.cancel()
                                    Utility.short_toast(context, "Exp:" + ex.message)
                                }
                            } else {
                                // Any other message is treated as a successful save on the server.
                                uploadAdapter!!.notifyDataSetChanged()
                                SweetAlertDialog(requireContext(), SweetAlertDialog.SUCCESS_TYPE)
                                    .setContentText(" " + wh_name + " Inspection Record Updated Successfully")
                                    .setTitleText("Good job!")
                                    .show()
                                alertDialog!!.cancel()
                            }
                        }
                    }

                    override fun onFailure(call: Call<DefaultResponse>, t: Throwable) {
                        try {
                            Utility.short_toast(context, "Failed: " + t.message)
                        } catch (exception: Exception) {
                            Utility.short_toast(context, "Failed: " + exception.message)
                        }
                    }
                })
            } catch (exception: Exception) {
                alertDialog!!.cancel()
                Utility.short_toast(context, "Exp:" + exception.message)
            }
        }

        alertDialog!!.show()
    }

    /**
     * Wraps the file at fileUri.path in a multipart part named partName, using the file's own
     * name. The media type is guessed from the file name, so a.jpg is sent as image/jpeg, and a
     * name with no known type falls back to application/octet-stream. This works only because
     * attachments hold file-system paths, not content Uris.
     */
    private fun prepareFilePart(partName: String, fileUri: Uri): MultipartBody.Part {
        // create a file object using file path
        val file: File = File(fileUri!!.path!!)
        Log.i("here is error", file.absolutePath)

        // create RequestBody instance from file
        val requestFile = RequestBody.create(
            MediaType.parse(URLConnection.guessContentTypeFromName(file.name) ?: "application/octet-stream"),
            file
        )

        // MultipartBody.Part is used to send also the actual file name
        return MultipartBody.Part.createFormData(partName, file.name, requestFile)
    }

    /**
     * Collects lab_data while the view lifecycle is at least CREATED and shows each Resource state
     * in the list and status views. Loading shows the avi indicator and hides the swipe container,
     * but still submits any data it carries. Success and Error hide the indicator and submit
     * whatever data they carry. Only when no data arrives are the error text and the no-data
     * notice shown, and Error puts its exception message in both.
     */
    fun loadTrainings(dataAdapter: LaboratoryAdapter) {
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            dataViewModel.lab_data.collect { event ->
                when (event) {
                    is Resource.Loading -> {
                        binding.avi.visibility = View.VISIBLE
                        binding.swipe.visibility = View.GONE
                        binding.progressMSG.setText("Loading Data...")
                        if (event.data != null) {
                            event.let { dataAdapter!!.submitList(it.data) }
                            binding.textViewError2.visibility = View.GONE
                            binding.noDataFound.visibility = View.GONE
                            binding.variableRecycle.visibility = View.VISIBLE
                        } else {
                            binding.textViewError2.visibility = View.VISIBLE
                            binding.noDataFound.visibility = View.VISIBLE
                            binding.noDataFound.setText("No Data Was Found")
                            binding.variableRecycle.visibility = View.GONE
                        }
                    }
                    is Resource.Success -> {
                        binding.avi.visibility = View.GONE
                        binding.swipe.visibility = View.VISIBLE
                        if (event.data != null) {
                            event.let { dataAdapter!!.submitList(it.data) }
                            binding.textViewError2.visibility = View.GONE
                            binding.noDataFound.visibility = View.GONE
                            binding.variableRecycle.visibility = View.VISIBLE
                        } else {
                            binding.textViewError2.visibility = View.VISIBLE
                            binding.noDataFound.visibility = View.VISIBLE
                            binding.noDataFound.setText("No Data Was Found")
                            binding.variableRecycle.visibility = View.GONE
                        }
                    }
                    is Resource.Error -> {
                        binding.avi.visibility = View.GONE
                        binding.swipe.visibility = View.VISIBLE
                        if (event.data != null) {
                            // Error can still carry data, for example a list kept from an earlier
                            // load, and that data is shown in place of the error text.
                            event.data?.let { dataAdapter!!.submitList(it) }
                            binding.textViewError2.visibility = View.GONE
                            binding.noDataFound.visibility = View.GONE
                            binding.variableRecycle.visibility = View.VISIBLE
                        } else {
                            binding.textViewError2.visibility = View.VISIBLE
                            binding.textViewError2.text = "" + event.error?.message
                            binding.noDataFound.visibility = View.VISIBLE
                            binding.noDataFound.setText("" + event.error?.message)
                            binding.variableRecycle.visibility = View.GONE
                        }
                    }
                }

            }
        }
    }

    /**
     * Looks up the local record for this inspection and table through ValidateSyncViewModel. On
     * success it shows the offline panel, and it shows the sync radio group only when the first
     * record has real content. An error result hides both the panel and the group, and Loading
     * changes nothing.
     */
    fun validateInSync() {
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            validateSyncViewModel.validateDataInSync(inspection_id!!.toInt(), params).collect {
                when (it) {
                    is Resource.Loading -> {

                    }
                    is Resource.Success -> {
                        binding.saveRecordOffline.visibility = View.VISIBLE

                        // A record counts as empty when there is none, or when its selections and
                        // attachments are "empty" and the remarks are "". Such a record cannot be
                        // auto-synced, so the sync choices are hidden.
                        val record = it.data?.firstOrNull()
                        // With selections a,b but no attachments and no remarks, the condition is
                        // false and the group is shown; all three parts must be empty for it to be
                        // hidden.
                        if (record == null || ((record.selections.equals("empty"))
                            && (record.attachments.equals("empty")) && (record.remarks.equals(
                                ""
                            )))
                        ) {
                            binding.offlineRadioGroup.visibility = View.GONE
                            binding.textViewSyncStatus.setText("Keep In Mind, You Cannot Auto Sync Empty Data, But You Can Proceed To Online Mode Any Time. \n" +
                                    "Once saved online, and later on fill in probably wrong values. Auto Sync Will Take Care of It If Auto Sync Is On or You Can Save Using Online Mode Again \n")
                        }
                        else {

                            binding.textViewSyncStatus.setText("** Data Found To Be Saved On This Device On $wh_name ** \n\n" +
                                    "If You Have Already Completed Filling The Form And If You Are Connected To Active Internet Connection, Use The Button Below To Proceed \n\n" +
                                    "If You Were Still Inspecting, You Ignore This Popup And Finish Up But Remember Skipping Anything Except For the Photos Would" +
                                    "Generate An Error During The Save Time. \n\n")
                            binding.offlineRadioGroup.visibility = View.VISIBLE

                        }

                    }
                    is Resource.Error -> {
                        binding.saveRecordOffline.visibility = View.GONE
                        binding.offlineRadioGroup.visibility = View.GONE
                    }
                }

            }
        }
    }

    /**
     * Each time the fragment becomes visible, the view models are started and both the parameter
     * list and the local sync lookup reload. This also runs on return from the camera, gallery or
     * settings screen.
     */
    override fun onStart() {
        super.onStart()
        dataViewModel.onStart()
        dataViewModel.onManualRefresh()
        saveSyncViewModel.onStart()
        validateSyncViewModel.onStart()
        validateSyncViewModel.onManualRefresh(inspection_id!!.toInt(), params)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here lets the view be collected; later callbacks must not read
        // binding without checking _binding.
        _binding = null
    }

    companion object {
        /**
         * Does the offline save for a Form_Laboratory. with(form) lets the body read that
         * fragment's fields and view models as if it were a member. It hides every dialog button
         * and shows the progress bar, joins attachments and selections into strings, and passes
         * them with the remarks to SampleTest.onManualRefresh. It then refreshes the sync lookup
         * so validateInSync shows the stored record.
         */
        fun handleClick(progressBar: ProgressBar, online: TextView, cancel: TextView, offline: TextView, form: Form_Laboratory,
                        selections: ArrayList<*>, wh_nme: String, inspection_id: String, view: View?): Unit = with(form) {
            progressBar.visibility = View.VISIBLE
            online.visibility = View.GONE
            cancel.visibility = View.GONE
            offline.visibility = View.GONE
            val stringBuilder = java.lang.StringBuilder()
            // Two files /a.jpg and /b.pdf give /a.jpg,/b.pdf, with the trailing comma. No files
            // give an empty string, which is replaced by the word empty, the value validateInSync
            // treats as having no attachments.
            for (str_name in attachments!!) {
                stringBuilder.append(str_name).append(",")
            }


            var alluris = stringBuilder.toString()

            if (alluris!!.equals("")) {
                alluris = "empty"
            }

            val str = java.lang.StringBuilder("")
            // Selections are joined with commas and the trailing one is removed; selections is
            // typed ArrayList<*>, so each element is appended through its string form.
            for (eachstring in selections!!) {
                str.append(eachstring).append(",")
            }
            var extractedWords = str.toString()
            if (extractedWords.length > 0) extractedWords =
                extractedWords.substring(0, extractedWords.length - 1)

            try {
                // inspection_id.toInt throws NumberFormatException for a non-numeric id; the catch
                // cancels the dialog and shows the message.
                saveSyncViewModel.onManualRefresh(
                    save_id, inspection_id.toInt(),
                    binding.remarksOnThis.text.toString(), extractedWords, alluris, params, params2,
                    params3, true, save_date, save_name
                )
                // Refreshing the sync lookup with the same id and table makes the offline panel
                // reflect the record just saved.
                validateSyncViewModel.onManualRefresh(inspection_id.toInt(), params)

                this.uploadAdapter!!.notifyDataSetChanged()
                SweetAlertDialog(requireContext(), SweetAlertDialog.SUCCESS_TYPE)
                    .setContentText(" " + wh_nme + " Inspection Record Locally Updated Successfully")
                    .setTitleText("Good job!")
                    .show()
                alertDialog!!.cancel()
            } catch (ex: java.lang.Exception) {
                alertDialog!!.cancel()
                Utility.short_toast(context, "Error: " + ex.localizedMessage)
            }

        }
    }
}
