/*
 * Lets the user pick an onboarding profile photo and preview it. On continue, it either starts an
 * upload or moves on to the next screen. A picked image comes back through imageLauncher into
 * processImage, which stores its URI, shows it with Fresco and marks it as fresh. Pressing
 * continue with a fresh photo asks PhotoUploadViewModel for an upload target and saves the URI in
 * the activity-scoped OnboardingViewModel. The reply arrives as an EventBus event, which starts
 * NonBlockingFileUploadService and navigates onward. Events are received only between onResume and
 * onPause, so a reply that arrives while paused is not handled here.
 */
package com.torrevel.seekingarrangement.kotlin.features.onboarding.presentation.ui.fragments

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.facebook.drawee.backends.pipeline.Fresco
import com.torrevel.seekingarrangement.R
import com.torrevel.seekingarrangement.databinding.OnboardingPhotosFragmentBinding
import com.torrevel.seekingarrangement.kotlin.features.onboarding.presentation.ui.OnboardingHostActivity
import com.torrevel.seekingarrangement.kotlin.features.onboarding.presentation.viewmodel.OnboardingViewModel
import com.torrevel.seekingarrangement.kotlin.features.onboarding.presentation.viewmodel.PhotoUploadViewModel
import com.torrevel.seekingarrangement.kotlin.features.onboarding.presentation.viewmodel.SelectedOption
import com.torrevel.seekingarrangement.models.EventBean
import com.torrevel.seekingarrangement.services.NonBlockingFileUploadService
import com.torrevel.seekingarrangement.utils.CommonUtility
import com.torrevel.seekingarrangement.utils.Constants
import com.torrevel.seekingarrangement.utils.ImagePicker
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import timber.log.Timber

@AndroidEntryPoint
class ChooseOnboardingPhotosFragment:Hilt_ChooseOnboardingPhotosFragment(), View.OnClickListener {

    /**
     * Set in onCreateView and cleared when the view is destroyed. Every access uses safe calls, so
     * calls made without a view do nothing.
     */
    private var binding: OnboardingPhotosFragmentBinding? = null
    private val onboardingViewModel: OnboardingViewModel by activityViewModels()
    private val viewModelPhotoUpload: PhotoUploadViewModel  by activityViewModels()

    /**
     * An empty string means no photo. Otherwise it holds the restored or newly picked URI as a
     * string, which is later put into the upload bundle.
     */
    private var photoUri: String = ""
    /**
     * Becomes true only after a pick in this fragment instance. A restored URI leaves it false, so
     * continue just navigates and does not upload again.
     */
    private var isFreshPhotoPicked: Boolean = false

    private val imageLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            when (result.resultCode) {
                Activity.RESULT_OK -> {
                    val data: Intent? = result.data
                    // The picked image's URI is the data of the returned Intent.
                    processImage(data?.data)
                }
                // Result code reported when the picked image could not be read
                64 -> {
                    Toast.makeText(requireContext(), getString(R.string.failed_read_data), Toast.LENGTH_SHORT).show()
                }
            }
        }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
       binding = OnboardingPhotosFragmentBinding.inflate(inflater, container, false)
       return  binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initialize()
        binding?.primaryPhotoPickerView?.setOnClickListener(this)
        binding?.layEditPhoto?.setOnClickListener(this)
        binding?.addView?.setOnClickListener(this)
        binding?.profilePhotoView?.setOnClickListener(this)
        binding?.continuePhotos?.setOnClickListener(this)
    }

    private fun initialize() {
        // Progress step depends on the account type
        val currentPage = if(onboardingViewModel.getAccountType() == Constants.ATTRACTIVE_TYPE) 13 else 15
        onboardingViewModel.updateProgressStep(currentPage)
        setSelectedPhotoUri()
    }

    private fun setSelectedPhotoUri() {
        // A missing entry gives an empty string, so the preview stays untouched on a first visit.
        photoUri = onboardingViewModel.mapOfSelectedOptions[PHOTO_URI]?.selectedValue ?: ""
        if(photoUri.isNotEmpty()) {
            setToView()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        binding =  null
    }

    override fun onClick(view: View) {
        when(view.id){
            R.id.primaryPhotoPickerView,
            R.id.layEditPhoto,
            R.id.addView,
            R.id.profilePhotoView -> {
                pickImage()
            }
            R.id.continuePhotos -> {
                if(isFreshPhotoPicked){
                    // The flag is cleared before the request is made, so a second tap on continue
                    // navigates instead of requesting another upload target.
                    isFreshPhotoPicked = false
                    CommonUtility.showSnackBar(binding?.root, "Fetching upload url...")
                    viewModelPhotoUpload.getUuidAndUploadUrl(false)
                    // The URI is saved before the reply arrives, so coming back to this screen
                    // restores the preview.
                    onboardingViewModel.mapOfSelectedOptions[PHOTO_URI] = SelectedOption(selectedValue = photoUri)
                }else {
                    findNavController().navigate(R.id.select_photo_to_headline)
                }
            }
        }
    }

    private fun pickImage() {
        ImagePicker.selectImage(requireActivity(), imageLauncher, true)
    }

    private fun processImage(uri: Uri?) {
        Timber.e("URI_PHOTO_PICKER=" + uri)
        photoUri = uri.toString()
        setToView()
        // Once an image exists, the add control is replaced by the edit control.
        binding?.addView?.visibility = View.GONE
        binding?.layEditPhoto?.visibility = View.VISIBLE
        isFreshPhotoPicked = true
    }

    private fun setToView() {
        // Auto-play lets animated images play in the preview.
        val controller = Fresco.newDraweeControllerBuilder()
            .setUri(photoUri)
            .setAutoPlayAnimations(true)
            .build()
        binding?.profilePhotoView?.controller = controller
    }

    override fun onResume() {
        super.onResume()
        // EventBus rejects registering the same subscriber twice, and onResume can run many times,
        // so registration is checked first.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onPause() {
        super.onPause()
        try {
            super.onStop()
            if (EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().unregister(this)
            }
        } catch (e: Exception) {
            super.onStop()
        }
    }

    @Subscribe
    fun onEvent(eventBean: EventBean) {
        // Key 98453 carries the photo uuid in response, the upload URL in additionalMessage and
        // the CDN URL in tagFragment. Key 98457 only repeats the upload-target request.
        when(eventBean.key) {
            98453 -> {
                callVysionEvent()
                Toast.makeText(requireContext(), getString(R.string.uploading_photo_toast), Toast.LENGTH_SHORT).show()
                val uuid = eventBean.response
                val uploadUrl = eventBean.additionalMessage
                val cdnUrl = eventBean.tagFragment

                // Starting service for uploading photo
                val serviceIntent = Intent(requireActivity(), NonBlockingFileUploadService::class.java)
                val bundle = Bundle()
                // Both flags are sent as false, and the service reads the whole bundle under the
                // DATA key.
                bundle.putString(URI, photoUri)
                bundle.putBoolean(IPCF, false)
                bundle.putBoolean(IS_PRIVATE, false)
                bundle.putString(PHOTO_UID, uuid)
                bundle.putString(S3_URL, uploadUrl)
                bundle.putString(SA_URL, cdnUrl)
                serviceIntent.putExtra(DATA, bundle)
                requireActivity().startService(serviceIntent)

                // Navigation happens right after the service is started and does not wait for the
                // upload to finish.
                findNavController().navigate(R.id.select_photo_to_headline)
            }
            98457 -> {
                viewModelPhotoUpload.getUuidAndUploadUrl(false)
            }
        }
    }

    /**
     * The cast requires the host to be OnboardingHostActivity; any other host throws a
     * ClassCastException here.
     */
    private fun callVysionEvent() {
        (activity as OnboardingHostActivity).logVysionEvent("ipcfPhotoUpload-photoPreview-continue","Add Photo","Photo Preview","click","")
    }

    /**
     * Keys for the upload service bundle, plus PHOTO_URI, the entry used in the shared options
     * map.
     */
    companion object {
        const val URI = "uri"
        const val IPCF = "ipcf"
        const val IS_PRIVATE = "is_private"
        const val PHOTO_UID = "photo_uid"
        const val S3_URL = "org_s3_url"
        const val SA_URL = "org_sa_url"
        const val DATA = "data"
        const val PHOTO_URI = "photo_uri"
    }
}
