/*
 * Runs the onboarding step where the user picks a home location, either by typing into an
 * autocomplete field backed by a shared search view model or by using the device's current
 * position. Both paths write the same fragment state (the latitude and longitude fields plus city,
 * region and country) and enable the confirm button. The current-position path runs in this order:
 * permission check, then provider check, then the last known fix, then reverse geocoding.
 * Confirming fills gaps in the place names, stores the result in the activity-scoped onboarding
 * view model, starts the save call and navigates to the height step.
 */
package com.torrevel.seekingarrangement.kotlin.features.onboarding.presentation.ui.fragments

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.IntentSender
import android.content.pm.PackageManager
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.common.api.PendingResult
import com.google.android.gms.common.api.ResultCallback
import com.google.android.gms.common.api.Status
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResult
import com.google.android.gms.location.LocationSettingsStatusCodes
import com.torrevel.seekingarrangement.R
import com.torrevel.seekingarrangement.database.SAPreferences
import com.torrevel.seekingarrangement.databinding.ChooseLocationFragmentBinding
import com.torrevel.seekingarrangement.helpers.FetchLocationUpdates
import com.torrevel.seekingarrangement.interfaces.LocationUpdates
import com.torrevel.seekingarrangement.kotlin.common.disableButtonState
import com.torrevel.seekingarrangement.kotlin.common.enableButtonState
import com.torrevel.seekingarrangement.kotlin.features.onboarding.presentation.ui.OnboardingHostActivity
import com.torrevel.seekingarrangement.kotlin.features.onboarding.presentation.viewmodel.OnboardingViewModel
import com.torrevel.seekingarrangement.kotlin.features.onboarding.presentation.viewmodel.SelectedOption
import com.torrevel.seekingarrangement.utils.CommonUtility
import com.fenvivia.kotlin.domain.models.LocationSearchModel
import com.fenvivia.kotlin.ui.tomtom.LocationsAdapter
import com.fenvivia.kotlin.ui.tomtom.LocationsViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.io.IOException
import java.util.Locale
import timber.log.Timber

@AndroidEntryPoint
class SelectLocationFragment : Hilt_SelectLocationFragment(), View.OnClickListener, TextWatcher, LocationUpdates {
    /**
     * Set in onCreateView and cleared in onDestroyView; every access uses a safe call, so
     * callbacks that arrive after the view is gone skip their UI work.
     */
    private var binding: ChooseLocationFragmentBinding? = null

    private var fusedLocationProviderClient: FusedLocationProviderClient? = null

    /**
     * Stays 0.0 until a location is chosen; setData also writes 0.0 when the model or its latitude
     * is null.
     */
    private var latitudeCallback = 0.0

    private var longitudeCallback = 0.0

    private var mAdapter: LocationsAdapter? = null

   /**
    * Both view models are scoped to the host activity, so a location chosen earlier survives
    * navigating back to this step and is restored in initialize.
    */
   private val onboardingViewModel : OnboardingViewModel by activityViewModels()
    private val locationsViewModel : LocationsViewModel by activityViewModels()

    /**
     * Filled by setData or by the geocoder, and either source can leave them null; confirm turns
     * null into an empty string.
     */
    private var city : String? = ""
    private var country : String? = ""
    private var region : String? =""


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment framework adds the returned root itself.
        binding = ChooseLocationFragmentBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initialize()
    }

    //Initializations
    private fun initialize() {
        fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(requireActivity())
        binding?.locationSection?.viewCurrentLocation?.setOnClickListener(this)
        // The watcher is attached before the saved selection is restored below, so the setText in
        // setData also starts a search.
        binding?.locationSection?.etLocation?.addTextChangedListener(this)
        binding?.confirmLocation?.setOnClickListener(this)
        onboardingViewModel.updateProgressStep(2)
        // Starts with no rows; observeLocationResponse swaps in each search response.
        mAdapter = LocationsAdapter(requireActivity(), R.layout.spinner_custom_item, emptyList())
        binding?.locationSection?.etLocation?.setAdapter(mAdapter)
        observeLocationResponse()
        locationAdapterOnItemClick()
        // Restores the previously confirmed model, which lacks locationProcessed (see confirm), so
        // the field text comes from that property as stored.
        if(onboardingViewModel.selectedLocationData != null){
            setData(onboardingViewModel.selectedLocationData)
        }
        callVysionEvent("onboarding-location", "", "view")
    }

    private fun locationAdapterOnItemClick() {
        binding?.locationSection?.etLocation?.onItemClickListener =
            AdapterView.OnItemClickListener { parent, view, position, id ->
                try {
                    // The position indexes the adapter's current data, which the observer may have
                    // replaced since the list was shown.
                    val locationSearchModel = mAdapter?.getItem(position)
                    setData(locationSearchModel)

                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
    }

    /**
     * A null model still enables the confirm button, with zero coordinates and null names.
     */
    private fun setData( locationSearchModel: LocationSearchModel?) {
        latitudeCallback = locationSearchModel?.latitude ?: 0.0
        longitudeCallback = locationSearchModel?.longitude?: 0.0
        city = locationSearchModel?.city
        region = locationSearchModel?.region
        country = locationSearchModel?.country
        // Setting the text fires afterTextChanged, which sends the chosen text as a new search.
        binding?.locationSection?.etLocation?.setText(locationSearchModel?.locationProcessed)
        enableButtonState(requireContext(), binding?.confirmLocation)
        CommonUtility.hideSoftKeyboard(activity, binding?.root)

    }


    private fun observeLocationResponse() {
        // Bound to viewLifecycleOwner so updates stop when the view is destroyed, matching the
        // binding being cleared.
        locationsViewModel.locationsResponse.observe(viewLifecycleOwner) { response ->
            mAdapter?.setData(response)
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    companion object {
        /**
         * Key under which the field text is stored in mapOfSelectedOptions.
         */
        const val LOCATION = "location"
        /**
         * Matched in onRequestPermissionsResult to recognise the answer to
         * requestPermissionLocation.
         */
        const val PERMISSION_REQUEST_CODE = 1
    }

    override fun onClick(v: View) {
        when (v.id) {

            R.id.viewCurrentLocation -> {
                callVysionEvent("onboarding-location-suggestClick", "suggestFocus", "click")
                // With either permission held, the location is fetched at once; otherwise the
                // fetch continues from onRequestPermissionsResult.
                if (checkPermissionLocationPermission()) {
                    getCurrentLocation()
                } else {
                    requestPermissionLocation()
                }
            }

            R.id.confirmLocation -> {
                // Fills empty names from the others. Example: city null, region "Ontario" gives
                // city "Ontario". If city and region are both empty, city takes country first, and
                // then region copies that city, so both equal the country.
                if (city.isNullOrEmpty()){
                    city = if(region.isNullOrEmpty()) country else region
                }
                if (region.isNullOrEmpty()){
                    region = if(city.isNullOrEmpty()) country else city
                }
                // The stored model carries names and coordinates but no processed display text.
                onboardingViewModel.selectedLocationData = LocationSearchModel(city = city ?:"" , region = region ?:"" , country = country ?:"", latitude = latitudeCallback , longitude = longitudeCallback)
                val userUid = SAPreferences.readString(requireContext(), "uid")
                onboardingViewModel.saveLocationData(userUid,
                    onboardingViewModel.createLocationBody(latitudeCallback, longitudeCallback,            city ?:"",  region ?:"",  country ?:""))
                // Stores the visible field text, which can differ from the city and region names
                // sent to the save call.
                onboardingViewModel.mapOfSelectedOptions[SelectLocationFragment.LOCATION] =
                    SelectedOption(selectedValue = binding?.locationSection?.etLocation?.text.toString())
                callVysionEvent("onboarding-location-continue", "continue", "click")
                // Navigation happens right after the save call is made; nothing here waits for its
                // result.
                findNavController().navigate(R.id.select_location_to_select_height)
            }
        }
    }

    private fun getCurrentLocation() {
        val locationManager = activity?.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val gpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
        val networkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
        // With neither the GPS nor the network provider on, only the settings dialog is shown; no
        // location is read in that branch.
        if (!gpsEnabled && !networkEnabled) {
            displayLocationSettingsRequest(requireActivity())
        } else {
            getLatLng()
        }
    }


    @SuppressLint("MissingPermission")
    private fun getLatLng() {
        // Either permission is enough to read the location here, as in
        // checkPermissionLocationPermission.
        if (ActivityCompat.checkSelfPermission(
                requireActivity(),
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED &&
            ActivityCompat.checkSelfPermission(
                requireActivity(),
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            requestPermissionLocation()
        } else {
            // lastLocation returns null when the device has no recent fix, which leads to the
            // fallback below.
            fusedLocationProviderClient?.lastLocation?.addOnSuccessListener(requireActivity()
            ) { location ->
                if (location != null) {
                    latitudeCallback = location.latitude
                    longitudeCallback = location.longitude
                    // Asks the geocoder for at most one address. An IOException yields null, which
                    // leaves the field text and all three names null while the coordinates are
                    // kept.
                    val geocoder = Geocoder(requireActivity(), Locale.getDefault())
                    val addresses: List<Address>? = try {
                        geocoder.getFromLocation(location.latitude, location.longitude, 1)
                    } catch (e: IOException) {
                        Timber.e(e)
                        null
                    }
                    val address =
                        addresses?.firstOrNull()?.getAddressLine(0)
                    city = addresses?.firstOrNull()?.locality
                    region = addresses?.firstOrNull()?.adminArea
                    country = addresses?.firstOrNull()?.countryName
                    // Null text clears the field, so afterTextChanged disables confirm; the next
                    // line enables it again. Non-empty text starts a search.
                    binding?.locationSection?.etLocation?.setText(address)
                    enableButtonState(requireContext(), binding?.confirmLocation)
                    CommonUtility.hideSoftKeyboard(activity, binding?.root)
                }else{
                    // The fallback reports through onLocationResult, which updates only the
                    // coordinates, not the text, names or button.
                    FetchLocationUpdates.getInstance().startLocationUpdates(activity, this)
                }
            }
        }
    }

    /**
     * Builds a high-accuracy request (10 s interval, 5 s fastest) and asks the settings API
     * whether the device settings satisfy it; setAlwaysShow requests the dialog without a "never"
     * option.
     */
    private fun displayLocationSettingsRequest(context: Context) {

        val googleApiClient: GoogleApiClient = GoogleApiClient.Builder(context)
            .addApi(LocationServices.API).build()
        googleApiClient.connect()

        val locationRequest: LocationRequest = LocationRequest.create()
        locationRequest.priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        locationRequest.interval = 10000
        locationRequest.fastestInterval = (5000).toLong()
        val builder = LocationSettingsRequest.Builder().addLocationRequest(locationRequest)
        builder.setAlwaysShow(true)

        val result: PendingResult<LocationSettingsResult> =
            LocationServices.SettingsApi.checkLocationSettings(
                googleApiClient,
                builder.build()
            )
        result.setResultCallback(object : ResultCallback<LocationSettingsResult> {
            override fun onResult(locationSettingsResult: LocationSettingsResult) {
                // The client is connected only for this single check, so it is released as soon as
                // the answer arrives.
                googleApiClient.disconnect()
                val status: Status = locationSettingsResult.status
                when (status.statusCode) {
                    LocationSettingsStatusCodes.RESOLUTION_REQUIRED -> {
                        Log.e(
                            "LocationIPCF",
                            "Location settings are not satisfied. Show the user a dialog to upgrade location settings "
                        )
                        try {
                            // Shows the system dialog for turning location on; its result goes to
                            // the activity as a result with code 1.
                            status.startResolutionForResult(requireActivity(), 1)
                        } catch (e: IntentSender.SendIntentException) {
                            Log.e("LocationIPCF", "PendingIntent unable to execute request.")
                        }
                    }
                    LocationSettingsStatusCodes.CANCELED, LocationSettingsStatusCodes.INTERNAL_ERROR, LocationSettingsStatusCodes.NETWORK_ERROR,
                    LocationSettingsStatusCodes.DEVELOPER_ERROR, LocationSettingsStatusCodes.ERROR -> Log.e(
                        "LocationIPCF",
                        "Error unable to execute request."
                    )

                    // Only logged; no location is fetched from this callback.
                    LocationSettingsStatusCodes.SUCCESS -> Log.e(
                        "LocationIPCF",
                        "All location settings are satisfied."
                    )

                    LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE -> Log.e(
                        "LocationIPCF",
                        "Location settings are inadequate, and cannot be fixed here. Dialog not created."
                    )
                }
            }
        })
    }

    private fun checkPermissionLocationPermission(): Boolean {
        val fineLocationState = ContextCompat.checkSelfPermission(
            requireActivity(),
            Manifest.permission.ACCESS_FINE_LOCATION
        )
        val coarseLocationState = ContextCompat.checkSelfPermission(
            requireActivity(),
            Manifest.permission.ACCESS_COARSE_LOCATION
        )
        // True when fine or coarse is granted.
        return fineLocationState == PackageManager.PERMISSION_GRANTED || coarseLocationState == PackageManager.PERMISSION_GRANTED
    }

    private fun requestPermissionLocation() {
        // Fine is listed before coarse; onRequestPermissionsResult relies on that order when
        // reading grantResults.
        requestPermissions(
            arrayOf(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ),
            PERMISSION_REQUEST_CODE
        )
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String?>, grantResults: IntArray) {
        when (requestCode) {
            // The results array is empty when the permission request is interrupted, which is
            // treated like a denial.
            PERMISSION_REQUEST_CODE -> if (grantResults.isNotEmpty()) {
                val locationPermission = grantResults[0] ==
                        PackageManager.PERMISSION_GRANTED

                // Index 1 is the coarse-location result because requestPermissionLocation asks for
                // fine and then coarse, in that order; either one is enough to go on.
                val coarseLocationPermission = grantResults[1] ==
                        PackageManager.PERMISSION_GRANTED

                if (locationPermission || coarseLocationPermission) {
                    // Goes back through the provider check, not straight to getLatLng.
                    getCurrentLocation()
                } else {
                    CommonUtility.showAlert(
                        activity,
                        "Permission Denied",
                        "Please allow permissions from settings to access location."
                    )
                }
            } else {
                CommonUtility.showAlert(
                    activity,
                    "Permission Denied",
                    "Please allow permissions from settings to access location."
                )
            }
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    /**
     * Each non-empty edit, including programmatic setText, sends a search, and it leaves the
     * stored coordinates and the button state unchanged. Only empty text disables confirm.
     */
    override fun afterTextChanged(s: Editable?) {
        val enteredText = s.toString()
        if (enteredText.isNotEmpty()) {
            locationsViewModel.fetchResultsUsingMicroService(enteredText)
        } else {
            disableButtonState(requireContext(), binding?.confirmLocation)
        }
    }

    /**
     * A null location is ignored. Otherwise only the coordinates change, so confirm still sends
     * whatever names were set before.
     */
    override fun onLocationResult(location: Location?) {
        location?.let {
            Timber.tag("location").e("%s%s","latitudeCallback==>" + it.latitude + "longitudeCallback==>", it.longitude)
            latitudeCallback = it.latitude
            longitudeCallback = it.longitude
        }
    }
    /**
     * Casts the host to OnboardingHostActivity, so the fragment must run inside that activity;
     * "Onboarding" and "location" are fixed for every event sent from here.
     */
    private fun callVysionEvent(eventName: String, component: String, clickAction: String) {
        (activity as OnboardingHostActivity).logVysionEvent( eventName,
            component,
            "Onboarding",
            clickAction,
            "location")
    }
}
