/*
 * Shows one warehouse inspection's results from the fragment arguments, opens per-section detail
 * screens and exports a one-page PDF. onCreateView reads the arguments once and turns each of
 * sixteen score/total pairs into a percentage through Utility.computeToPercentage. For each
 * section it sets a progress bar, two labels and a colour band. The same pass wires the click
 * listeners: a bottom sheet with remarks and recommendations, one detail button per section that
 * adds that section's percentage to a shared argument bundle before navigating, and a download
 * button that confirms, checks storage permission below Android 11 and then calls generatePDF.
 * generatePDF draws the page using the logo bitmap prepared at the end of onCreateView and writes
 * it to a UWRSA folder in shared storage.
 */
package com.norrilor.uwrsa.ui.uwrsa

import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Paint
import android.graphics.Typeface
import android.graphics.pdf.PdfDocument
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import android.widget.Toast

import androidmads.library.qrgenearator.QRGEncoder

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

import cn.pedant.SweetAlert.SweetAlertDialog

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.zxing.WriterException
import com.norrilor.uwrsa.R
import com.norrilor.uwrsa.databinding.FragmentUwrsaBinding
import com.norrilor.uwrsa.utils.Utility

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.Locale

/**
 * All data comes from requireArguments(), so the fragment must be opened with an arguments bundle;
 * without one, onCreateView throws IllegalStateException.
 */
class UWRSAFragment : Fragment() {

    /**
     * _binding holds the view binding from onCreateView until onDestroyView clears it; binding
     * unwraps it with !!, so using binding outside that window throws NullPointerException.
     */
    private var _binding: FragmentUwrsaBinding? = null
    private val binding get() = _binding!!
    /**
     * Bundle.getInt returns 0 for a missing key, so after onCreateView these Ints are never null,
     * while warehouse_name stays null when wh_name is absent.
     */
    private var wh_id: Int? = null
    private var inspection_id: Int? = null
    private var warehouse_name:String? = null
    /**
     * Set in onCreateView; the details-sheet listener reads remarks and recommendations from it at
     * click time, not at creation time.
     */
    private lateinit var bundle: Bundle
    /**
     * bmp is the decoded logo and scaledbmp its 150 by 150 copy; generatePDF draws scaledbmp with
     * !!, relying on onCreateView having filled it before any click.
     */
    var bmp: Bitmap?= null
    var scaledbmp: Bitmap?=null
    /**
     * PDF page size in PostScript points (1/72 inch); generatePDF draws its border 10 points
     * inside these, at 782 and 1110.
     */
    var pageHeight=1120
    var pagewidth =792
    /**
     * Request code passed with the storage permission request in requestPermission.
     */
    private val PERMISSION_REQUEST_CODE = 200

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentUwrsaBinding.inflate(inflater, container, false)
        val root: View = binding.root

        // requireArguments throws if the fragment was created without arguments, so every later
        // read assumes a bundle exists.
        bundle = requireArguments()
        wh_id = bundle.getInt("wh_id")
        inspection_id = bundle.getInt("inspection_id")
        warehouse_name = bundle.getString("wh_name")
        // position is shown as the inspection number, e.g. wh_name Main and position 3 give "Main
        // Inspection 3 Details"; a missing wh_name prints as null in the template.
        val inspectionNo = bundle.getInt("position")
        binding.title.text = "$warehouse_name Inspection $inspectionNo Details"

        // The !! makes started_by and completed_by required, and a missing key throws
        // NullPointerException. replaceFirstChar titlecases only a lowercase first letter, so
        // "inspector" shows as "Inspector", other text is unchanged and an empty string stays
        // empty.
        binding.startedBy.text = bundle.getString("started_by")!!.replaceFirstChar { if (it.isLowerCase()) it.titlecase(
            Locale.getDefault()
        ) else it.toString() }
        binding.completedBy.text = bundle.getString("completed_by")!!.replaceFirstChar { if (it.isLowerCase()) it.titlecase(
            Locale.getDefault()
        ) else it.toString() }


        //Ownership
        var ownershipProgress = 0
        // Score and total are read with getInt, so absent keys arrive as 0; the returned
        // percentage drives the bar, the score label, the percent label and the band below.
        ownershipProgress = Utility.computeToPercentage(bundle.getInt("ownership_score"), bundle.getInt("ownership_total"))
        binding.ownershipBar.progress = ownershipProgress
        binding.owershipScore.text = "Inspection Score: $ownershipProgress"
        binding.owershipPercent.text = "$ownershipProgress%"
        // myBundle is shared by all sixteen detail listeners: it carries wh_name, wh_id and
        // inspection_id, and each listener overwrites its score entry just before navigating.
        var myBundle = Bundle()

        myBundle.putString("wh_name",warehouse_name)
        myBundle.putInt("wh_id",bundle.getInt("wh_id"))
        myBundle.putInt("inspection_id",bundle.getInt("inspection_id"))

        // Band thresholds: below 50 uses custom_progress_bg_40, 50 to 99 uses
        // custom_progress_bg_50 and exactly 100 uses custom_progress_bg_50_60, so 49 gets the
        // first and 50 the second. A value above 100 matches no branch and keeps the drawable set
        // in the layout.
        if (ownershipProgress < 50) {
            binding.ownershipBar.progressDrawable = resources.getDrawable(R.drawable.custom_progress_bg_40)
        }else if (50 <= ownershipProgress && ownershipProgress < 100){
            binding.ownershipBar.progressDrawable = resources.getDrawable(R.drawable.custom_progress_bg_50)
        } else if (ownershipProgress == 100) {
            binding.ownershipBar.progressDrawable = resources.getDrawable(R.drawable.custom_progress_bg_50_60)
        }

        //Structure
        var structureProgress = 0
        // Structure and every section after it follow the ownership pattern: read score and total,
        // set the bar and labels, then pick the band with the same three thresholds.
        structureProgress = Utility.computeToPercentage(bundle.getInt("structure_score"),bundle.getInt("structure_total"))
        binding.structureBar.progress = structureProgress
        binding.structureScore.text = "Inspection Score: $structureProgress"
        binding.structurePercent.text = "$structureProgress%"
        if (structureProgress < 50) {
            binding.structureBar.progressDrawable = resources.getDrawable(R.drawable.custom_progress_bg_40)
        }else if (50 <= structureProgress && structureProgress < 100){
            binding.structureBar.progressDrawable = resources.getDrawable(R.drawable.custom_progress_bg_50)
        } else if (structureProgress == 100) {
            binding.structureBar.progressDrawable = resources.getDrawable(R.drawable.custom_progress_bg_50_60)
        }

        //EWRSA
        var ewrsaProgress = 0
        // Keys use the ewrsa prefix while the views use ewrs; both are written as the sender and
        // the layout declare them.
        ewrsaProgress = Utility.computeToPercentage(bundle.getInt("ewrsa_score"),bundle.getInt("ewrsa_total"))
        binding.ewrsBar.progress = ewrsaProgress
        binding.ewrsScore.text = "Inspection Score: $ewrsaProgress"
        binding.ewrsPercent.text = "$ewrsaProgress%"
        if (ewrsaProgress < 50) {
            binding.ewrsBar.progressDrawable = resources.getDrawable(R.drawable.custom_progress_bg_40)
        }else if (50 <= ewrsaProgress && ewrsaProgress < 100){
            binding.ewrsBar.progressDrawable = resources.getDrawable(R.drawable.custom_progress_bg_50)
        } else if (ewrsaProgress == 100) {
            binding.ewrsBar.progressDrawable = resources.getDrawable(R.drawable.custom_progress_bg_50_60)
        }

        //Laboratory
        var labProgress = 0
        labProgress = Utility.computeToPercentage(bundle.getInt("lab_score"),bundle.getInt("lab_total"))
        binding.labBar.progress = labProgress
        binding.labScore.text = "Inspection Score: $labProgress"
        binding.labPercent.text = "$labProgress%"
        if (labProgress < 50) {
            binding.labBar.progressDrawable = resources.getDrawable(R.drawable.custom_progress_bg_40)
        }else if (50 <= labProgress && labProgress < 100){
            binding.labBar.progressDrawable = resources.getDrawable(R.drawable.custom_progress_bg_50)
        } else if (labProgress == 100) {
            binding.labBar.progressDrawable = resources.getDrawable(R.drawable.custom_progress_bg_50_60)
        }

        //Personel
        var personelProgress = 0
        // The personel spelling serves both the argument keys and the binding fields. Renaming a
        // key makes the read fall back to 0 with no error, while renaming a view id breaks
        // compilation of these binding references.
        personelProgress = Utility.computeToPercentage(bundle.getInt("personel_score"),bundle.getInt("personel_total"))
        binding.personelBar.progress = personelProgress
        binding.personelScore.text = "Inspection Score: $personelProgress"
        binding.personelPercent.text = "$personelProgress%"
        if (personelProgress < 50) {
            binding.personelBar.progressDrawable = resources.getDrawable(R.drawable.custom_progress_bg_40)
        }else if (50 <= personelProgress && personelProgress < 100){
            binding.personelBar.progressDrawable = resources.getDrawable(R.drawable.custom_progress_bg_50)
        } else if (personelProgress == 100) {
            binding.personelBar.progressDrawable = resources.getDrawable(R.drawable.custom_progress_bg_50_60)
        }

        //Documentation
        var docProgress = 0
        docProgress = Utility.computeToPercentage(bundle.getInt("doc_score"),bundle.getInt("doc_total"))
        binding.docBar.progress = docProgress
        binding.docScore.text = "Inspection Score: $docProgress"
        binding.docPercent.text = "$docProgress%"
        if (docProgress < 50) {
            binding.docBar.progressDrawable = resources.getDrawable(R.drawable.custom_progress_bg_40)
        }else if (50 <= docProgress && docProgress < 100){
            binding.docBar.progressDrawable = resources.getDrawable(R.drawable.custom_progress_bg_50)
        } else if (docProgress == 100) {
            binding.docBar.progressDrawable = resources.getDrawable(R.drawable.custom_progress_bg_50_60)
        }

        //Hygiene
        var hygieneProgress = 0
        // The local is named hygieneProgress, but the keys are hygine_score and hygine_total and
        // the views are hygine*; only the keys and view ids have to match the sender and the
        // layout.
        hygieneProgress = Utility.computeToPercentage(bundle.getInt("hygine_score"),bundle.getInt("hygine_total"))
        binding.hygineBar.progress = hygieneProgress
        binding.hygineScore.text = "Inspection Score: $hygieneProgress"
        binding.hyginePercent.text = "$hygieneProgress%"
        if (hygieneProgress < 50) {
            binding.hygineBar.progressDrawable = resources.getDrawable(R.drawable.custom_progress_bg_40)
        }else if (50 <= hygieneProgress && hygieneProgress < 100){
            binding.hygineBar.progressDrawable = resources.getDrawable(R.drawable.custom_progress_bg_50)
        } else if (hygieneProgress == 100) {
            binding.hygineBar.progressDrawable = resources.getDrawable(R.drawable.custom_progress_bg_50_60)
        }

        //Pest
        var pestProgress = 0
        pestProgress = Utility.computeToPercentage(bundle.getInt("pest_score"),bundle.getInt("pest_total"))
        binding.pestBar.progress = pestProgress
        binding.pestScore.text = "Inspection Score: $pestProgress"
        binding.pestPercent.text = "$pestProgress%"
        if (pestProgress < 50) {
            binding.pestBar.progressDrawable = resources.getDrawable(R.drawable.custom_progress_bg_40)
        }else if (50 <= pestProgress && pestProgress < 100){
            binding.pestBar.progressDrawable = resources.getDrawable(R.drawable.custom_progress_bg_50)
        } else if (pestProgress == 100) {
            binding.pestBar.progressDrawable = resources.getDrawable(R.drawable.custom_progress_bg_50_60)
        }

        //Storage
        var storageProgress = 0
        storageProgress = Utility.computeToPercentage(bundle.getInt("storage_score"),bundle.getInt("storage_total"))
        binding.storageBar.progress = storageProgress
        binding.storageScore.text = "Inspection Score: $storageProgress"
        binding.storagePercent.text = "$storageProgress%"
        if (storageProgress < 50) {
            binding.storageBar.progressDrawable = resources.getDrawable(R.drawable.custom_progress_bg_40)
        }else if (50 <= storageProgress && storageProgress < 100){
            binding.storageBar.progressDrawable = resources.getDrawable(R.drawable.custom_progress_bg_50)
        } else if (storageProgress == 100) {
            binding.storageBar.progressDrawable = resources.getDrawable(R.drawable.custom_progress_bg_50_60)
        }

        //Ventillation
        var ventiProgress = 0
        // Reads venti_ keys; the matching detail button is ventillationDetails, and it navigates
        // with action_ventilation_details, each spelled as declared elsewhere.
        ventiProgress = Utility.computeToPercentage(bundle.getInt("venti_score"),bundle.getInt("venti_total"))
        binding.ventiBar.progress = ventiProgress
        binding.ventiScore.text = "Inspection Score: $ventiProgress"
        binding.ventiPercent.text = "$ventiProgress%"
        if (ventiProgress < 50) {
            binding.ventiBar.progressDrawable = resources.getDrawable(R.drawable.custom_progress_bg_40)
        }else if (50 <= ventiProgress && ventiProgress < 100){
            binding.ventiBar.progressDrawable = resources.getDrawable(R.drawable.custom_progress_bg_50)
        } else if (ventiProgress == 100) {
            binding.ventiBar.progressDrawable = resources.getDrawable(R.drawable.custom_progress_bg_50_60)
        }

        //General
        var generalProgress = 0
        generalProgress = Utility.computeToPercentage(bundle.getInt("general_score"),bundle.getInt("general_total"))
        binding.generalBar.progress = generalProgress
        binding.generalScore.text = "Inspection Score: $generalProgress"
        binding.generalPercent.text = "$generalProgress%"
        if (generalProgress < 50) {
            binding.generalBar.progressDrawable = resources.getDrawable(R.drawable.custom_progress_bg_40)
        }else if (50 <= generalProgress && generalProgress < 100){
            binding.generalBar.progressDrawable = resources.getDrawable(R.drawable.custom_progress_bg_50)
        } else if (generalProgress == 100) {
            binding.generalBar.progressDrawable = resources.getDrawable(R.drawable.custom_progress_bg_50_60)
        }

        //Label
        var labelProgress = 0
        labelProgress = Utility.computeToPercentage(bundle.getInt("label_score"),bundle.getInt("label_total"))
        binding.labelBar.progress = labelProgress
        binding.labelScore.text = "Inspection Score: $labelProgress"
        binding.labelPercent.text = "$labelProgress%"
        if (labelProgress < 50) {
            binding.labelBar.progressDrawable = resources.getDrawable(R.drawable.custom_progress_bg_40)
        }else if (50 <= labelProgress && labelProgress < 100){
            binding.labelBar.progressDrawable = resources.getDrawable(R.drawable.custom_progress_bg_50)
        } else if (labelProgress == 100) {
            binding.labelBar.progressDrawable = resources.getDrawable(R.drawable.custom_progress_bg_50_60)
        }

        //Security
        var securityProgress = 0
        securityProgress = Utility.computeToPercentage(bundle.getInt("security_score"),bundle.getInt("security_total"))
        binding.securityBar.progress = securityProgress
        binding.securityScore.text = "Inspection Score: $securityProgress"
        binding.securityPercent.text = "$securityProgress%"
        if (securityProgress < 50) {
            binding.securityBar.progressDrawable = resources.getDrawable(R.drawable.custom_progress_bg_40)
        }else if (50 <= securityProgress && securityProgress < 100){
            binding.securityBar.progressDrawable = resources.getDrawable(R.drawable.custom_progress_bg_50)
        } else if (securityProgress == 100) {
            binding.securityBar.progressDrawable = resources.getDrawable(R.drawable.custom_progress_bg_50_60)
        }

        //Electrical
        var electricalProgress = 0
        electricalProgress = Utility.computeToPercentage(bundle.getInt("electrical_score"),bundle.getInt("electrical_total"))
        binding.electricalBar.progress = electricalProgress
        binding.electricalScore.text = "Inspection Score: $electricalProgress"
        binding.electricalPercent.text = "$electricalProgress%"
        if (electricalProgress < 50) {
            binding.electricalBar.progressDrawable = resources.getDrawable(R.drawable.custom_progress_bg_40)
        }else if (50 <= electricalProgress && electricalProgress < 100){
            binding.electricalBar.progressDrawable = resources.getDrawable(R.drawable.custom_progress_bg_50)
        } else if (electricalProgress == 100) {
            binding.electricalBar.progressDrawable = resources.getDrawable(R.drawable.custom_progress_bg_50_60)
        }

        //fire
        var fireProgress = 0
        fireProgress = Utility.computeToPercentage(bundle.getInt("fire_score"),bundle.getInt("fire_total"))
        binding.fireBar.progress = fireProgress
        binding.fireScore.text = "Inspection Score: $fireProgress"
        binding.firePercent.text = "$fireProgress%"
        if (fireProgress < 50) {
            binding.fireBar.progressDrawable = resources.getDrawable(R.drawable.custom_progress_bg_40)
        }else if (50 <= fireProgress && fireProgress < 100){
            binding.fireBar.progressDrawable = resources.getDrawable(R.drawable.custom_progress_bg_50)
        } else if (fireProgress == 100) {
            binding.fireBar.progressDrawable = resources.getDrawable(R.drawable.custom_progress_bg_50_60)
        }

        //Processing
        var processingProgress = 0
        processingProgress = Utility.computeToPercentage(bundle.getInt("processing_score"),bundle.getInt("processing_total"))
        binding.processingBar.progress = processingProgress
        binding.processingScore.text = "Inspection Score: $processingProgress"
        binding.processingPercent.text = "$processingProgress%"
        if (processingProgress < 50) {
            binding.processingBar.progressDrawable = resources.getDrawable(R.drawable.custom_progress_bg_40)
        }else if (50 <= processingProgress && processingProgress < 100){
            binding.processingBar.progressDrawable = resources.getDrawable(R.drawable.custom_progress_bg_50)
        } else if (processingProgress == 100) {
            binding.processingBar.progressDrawable = resources.getDrawable(R.drawable.custom_progress_bg_50_60)
        }

        //Details Sheet
        binding.detailsButton.setOnClickListener {
            // A new sheet and view are inflated on every tap, so the texts are read from the
            // arguments again each time the sheet opens.
            val bottomSheet =  BottomSheetDialog(requireContext())
            val closeBottomSheet = LayoutInflater.from(context).inflate(R.layout.remarks_card, null, true)
            val btnClose = closeBottomSheet.findViewById<Button>(R.id.close_user_modal)
            var remarks = closeBottomSheet.findViewById<TextView>(R.id.remarks)
            var recommendations = closeBottomSheet.findViewById<TextView>(R.id.recommendations)
            // A missing remarks or recommendations key yields null, which the TextView shows as
            // empty text.
            remarks.text = bundle.getString("remarks")
            recommendations.text = bundle.getString("recommendations")

            // Dismissing is the only action; nothing is read back from the sheet.
            btnClose.setOnClickListener {
               bottomSheet.dismiss()
            }

            // Because the sheet is not cancelable, back presses and outside taps do nothing, and
            // the close button is the only way out.
            bottomSheet.setCancelable(false)
            bottomSheet.setContentView(closeBottomSheet)
            bottomSheet.show()
        }

        //Navigation
        binding.ownershipDetails.setOnClickListener {
            // The same myBundle instance is reused, and putting score replaces the value from any
            // earlier tap, so each navigation carries the score of the section just tapped.
            myBundle.putInt("score",ownershipProgress)
            // Ownership navigates by destination id, the other sections by action ids; an action
            // id that the current destination does not define makes navigate throw
            // IllegalArgumentException.
            findNavController().navigate(R.id.ownership_details,myBundle)
        }

        binding.structureDetails.setOnClickListener {
            myBundle.putInt("score",structureProgress)
            findNavController().navigate(R.id.action_structure_details,myBundle)
        }

        binding.ewrsaDetails.setOnClickListener {
            myBundle.putInt("score",ewrsaProgress)
            findNavController().navigate(R.id.action_ewrsa_details,myBundle)
        }

        binding.laboratoryDetails.setOnClickListener {
            myBundle.putInt("score",labProgress)
            findNavController().navigate(R.id.action_laboratory_details,myBundle)
        }

        binding.personelDetails.setOnClickListener {
            myBundle.putInt("score",personelProgress)
            findNavController().navigate(R.id.action_personel_details,myBundle)
        }

        binding.documentationDetails.setOnClickListener {
            myBundle.putInt("score",docProgress)
            findNavController().navigate(R.id.action_documentation_details,myBundle)
        }

        binding.hygieneDetails.setOnClickListener {
            myBundle.putInt("score",hygieneProgress)
            findNavController().navigate(R.id.action_hygine_details,myBundle)
        }

        binding.pestDetails.setOnClickListener {
            myBundle.putInt("score",pestProgress)
            findNavController().navigate(R.id.action_pest_details,myBundle)
        }

        binding.storageDetails.setOnClickListener {
            myBundle.putInt("score",storageProgress)
            findNavController().navigate(R.id.action_storage_details,myBundle)
        }

        binding.ventillationDetails.setOnClickListener {
            myBundle.putInt("score",ventiProgress)
            findNavController().navigate(R.id.action_ventilation_details,myBundle)
        }

        binding.generalDetails.setOnClickListener {
            myBundle.putInt("score",generalProgress)
            findNavController().navigate(R.id.action_general_details,myBundle)
        }

        binding.labellingDetails.setOnClickListener {
            myBundle.putInt("score",labelProgress)
            findNavController().navigate(R.id.action_labelling_details,myBundle)
        }

        binding.securityDetails.setOnClickListener {
            myBundle.putInt("score",securityProgress)
            findNavController().navigate(R.id.action_security_details,myBundle)
        }

        binding.electricalDetails.setOnClickListener {
            myBundle.putInt("score",electricalProgress)
            findNavController().navigate(R.id.action_electrical_details,myBundle)
        }

        binding.fireDetails.setOnClickListener {
            myBundle.putInt("score",fireProgress)
            findNavController().navigate(R.id.action_fire_details,myBundle)
        }

        binding.processingPlanDetails.setOnClickListener {
            myBundle.putInt("score",processingProgress)
            findNavController().navigate(R.id.action_processing_plan_details,myBundle)
        }

        //PDF GENERATION
        binding.getPdf.setOnClickListener {
            // Confirm leads to the save path; Not Now only cancels the dialog.
            SweetAlertDialog(context,SweetAlertDialog.SUCCESS_TYPE)
                .setTitleText("Confirm download of $warehouse_name #$wh_id Inspection Report")
                .setConfirmText("Download")
                .setCancelText("Not Now")
                .showCancelButton(true)
                .setConfirmClickListener { sweetAlertDialog ->
                    sweetAlertDialog.dismiss()
                    // Below Android 11 the shared folder needs the storage permissions; when they
                    // are missing they are asked for, and the user confirms again once granted.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R || checkPermission()) {
                        generatePDF()
                    } else {
                        requestPermission()
                    }
                }
                .showCancelButton(true)
                .setCancelClickListener { sDialog -> sDialog.cancel() }
                .show()
        }
        // Decoded once per view creation, before any click can reach generatePDF.
        // createScaledBitmap with filter false scales to exactly 150 by 150 without smoothing,
        // whatever the source size.
        bmp = BitmapFactory.decodeResource(resources, R.drawable.uwrsa_logo)
        scaledbmp = Bitmap.createScaledBitmap(bmp!!, 150, 150, false)

        return root

    }

    /**
     * True only when both WRITE and READ external storage are granted; the download listener
     * consults it only below Android 11.
     */
    private fun checkPermission(): Boolean {
        val write_perm = ContextCompat.checkSelfPermission(
            requireContext(),
            android.Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
        val read_perm = ContextCompat.checkSelfPermission(
        requireContext(),
        android.Manifest.permission.READ_EXTERNAL_STORAGE
         )
        return write_perm == PackageManager.PERMISSION_GRANTED && read_perm == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Asks for both storage permissions in one prompt through the host activity, so the result
     * goes to that activity's permission callback rather than to this fragment.
     */
    private fun requestPermission() {
        ActivityCompat.requestPermissions(
            requireActivity(),
            arrayOf(
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                android.Manifest.permission.READ_EXTERNAL_STORAGE
            ),
            PERMISSION_REQUEST_CODE
        )
    }

    /**
     * Builds one page on the main thread, then writes the file: logo, heading text, a QR bitmap
     * and a frame. Coordinates are in page points from the top-left, and text y values are
     * baselines.
     */
    private fun generatePDF(){
        val pdfDocument= PdfDocument()
        val paint= Paint()
        val title= Paint()

        // Page number 1. This is the only page started, and it must be finished before writeTo.
        val mypageInfo=PdfDocument.PageInfo.Builder(pagewidth, pageHeight, 1).create()
        val myPage = pdfDocument.startPage(mypageInfo)
        val canvas =myPage.canvas
        // At x 325 a 150-wide logo has its centre at 400, near the page centre of 396; at y 50 its
        // bottom reaches 200, above the first heading baseline at 260.
        canvas.drawBitmap(scaledbmp!!, 325.0f, 50f, paint)

        //Title

        title.typeface = Typeface.create(Typeface.MONOSPACE, Typeface.BOLD)
        // The single Paint named title serves every text block, so each block resets size,
        // typeface and colour before it draws.
        title.textSize = 30F
        title.color = ContextCompat.getColor(requireContext(), R.color.black)
        canvas.drawText("DEMOCRATIC REPUBLIC OF UGANDA",160F, 260F,title)
        canvas.drawText("MINISTRY OF HEALTH (MOH)",200F, 290F,title)

        title.textSize = 25F
        title.typeface = Typeface.create(Typeface.MONOSPACE, Typeface.BOLD)
        title.color = ContextCompat.getColor(requireContext(), R.color.green_yange)
        canvas.drawText("COVID-19 Vaccination Certificate",180F, 350F,title)


        title.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
        title.color = ContextCompat.getColor(requireContext(), R.color.purple_200)
        title.textSize = 15F


        // Encodes the fixed text at a 400-pixel dimension. getBitmap can throw WriterException,
        // which is caught and logged so the page is still written without the code.
        val qrgEncoder = QRGEncoder("Sample Holder",null,"TEXT_TYPE", 400)

        try {
            val qrBits: Bitmap =qrgEncoder.getBitmap()
            // Drawn at the left edge, 20 points below the separator line at y 370.
            canvas.drawBitmap(qrBits, 0F, 390F, paint)
        } catch (e: WriterException) {

            e.printStackTrace();
        }


        // Four lines frame the page 10 points inside each edge (792 − 10 = 782, 1120 − 10 = 1110);
        // a default Paint draws them as thin black lines.
        canvas.drawLine(10F,10F,782F,10F,paint)
        canvas.drawLine(10F,10F,10F,1110F,paint)

        canvas.drawLine(782F,10F,782F,1110F,paint)
        canvas.drawLine(10F,1110F,782F,1110F,paint)
        // Separator between the heading block, whose lowest baseline is 350, and the QR code that
        // starts at 390.
        canvas.drawLine(10F,370F,782F,370F,paint)




        // The page must be finished before writeTo, and its canvas must not be drawn on after this
        // call.
        pdfDocument.finishPage(myPage)
        val folder_main = "UWRSA"
        // getExternalStorageDirectory is the shared storage root; writing there depends on the
        // permission branch in the download listener.
        val outerFolder = File(Environment.getExternalStorageDirectory(), folder_main)
        // A millisecond timestamp prefix gives each save a distinct file name.
        val newFile =  File(outerFolder.getAbsoluteFile(), "${System.currentTimeMillis()}- REPORT.pdf")

        // mkdirs also creates any missing parent directory, and its result is not checked; if
        // creation fails, opening the stream throws an IOException, which the catch below reports.
        if (!outerFolder.exists()) {
            outerFolder.mkdirs()
        }

        if (!outerFolder.exists()) {
        try {
            newFile.createNewFile();
        } catch (e: IOException) {
            e.printStackTrace();
        }
    }

        try {
            // use closes the stream even if writeTo throws, and FileOutputStream creates the file
            // when it does not yet exist.
            FileOutputStream(newFile).use { pdfDocument.writeTo(it) }
            Toast.makeText(requireContext(), "PDF file generated successfully.", Toast.LENGTH_SHORT).show()
            // Runs only after a successful write; the Boolean result of setReadOnly is ignored.
            newFile.setReadOnly()
        } catch (e: IOException) {
            // A failed write is logged and the user is told the report was not saved.
            e.printStackTrace()
            Toast.makeText(requireContext(), "PDF file could not be saved.", Toast.LENGTH_SHORT).show()
        }
        // Runs after both the success and the failure path, releasing the document; it is not used
        // again.
        pdfDocument.close()
    }


    /**
     * The view can be destroyed while the fragment instance lives on, so the binding is cleared
     * here, while bmp and scaledbmp remain until the fragment itself is gone.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }


}
