/*
 * Runs a device fraud check through the IPQualityScore MobileTracker, then sends the result on to
 * the fraud-check use case. fraudCheck stores the email, configures the IPQualityScore instance
 * and starts the check. Its onResult callback fills the shared DeviceFingerprintingData with the
 * device and request IDs and the local IPv4 and IPv6 addresses, then calls
 * updateDeviceFingerprintingData. That method builds a request map with getInput and collects the
 * use case flow in viewModelScope. Because one data holder is reused, each payload reflects the
 * email from the latest fraudCheck call and the IDs from the latest callback.
 */
package com.torrevel.seekingarrangement.kotlin.features.fraudcheck.presentation.viewmodels

import android.app.Activity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.torrevel.seekingarrangement.kotlin.features.fraudcheck.domain.usecase.FraudCheckUseCase
import com.ipqualityscore.FraudEngine.IPQualityScore
import com.ipqualityscore.FraudEngine.Interfaces.OnMobileTrackerResult
import com.ipqualityscore.FraudEngine.MobileTracker
import com.ipqualityscore.FraudEngine.Results.MobileTrackerResult
import com.ipqualityscore.FraudEngine.Utilities.IPQualityScoreException
import java.net.Inet4Address
import java.net.Inet6Address
import java.net.InetAddress
import java.net.NetworkInterface
import java.util.Enumeration
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import timber.log.Timber

class FraudCheckViewModel @Inject constructor(
    private val fraudCheckUseCase: FraudCheckUseCase
) : ViewModel() {

    /**
     * A mutable holder whose fields all stay null until fraudCheck and its callback assign them.
     */
    data class DeviceFingerprintingData(
        var email: String? = null,
        var deviceID: String? = null,
        var requestID: String? = null,
        var ipv4: String? = null,
        var ipv6: String? = null
    )

    /**
     * There is one holder per ViewModel, so values from an earlier call remain until they are
     * overwritten.
     */
    private val deviceFingerprintingData = DeviceFingerprintingData()

    /**
     * Each call launches a new collection tied to viewModelScope, so it is cancelled when the
     * ViewModel is cleared.
     */
    private fun updateDeviceFingerprintingData(payloadTypes: PayloadTypes) {
        // The response is not consumed; the flow is only collected to send the request
        fraudCheckUseCase(getInput(payloadTypes)).onEach {
        }.launchIn(viewModelScope)
    }

    private fun getInput(payloadTypes: PayloadTypes): HashMap<String, Any> {
        val inputParams = HashMap<String, Any>()
        val dfpParams = HashMap<String, Any>()

        // Only All reaches the else branch. It sends the email and IP keys and the nested dfp map
        // together.
        when(payloadTypes) {
            PayloadTypes.EmailOnly -> {
                inputParams["email"] = deviceFingerprintingData.email.toString()
            }
            PayloadTypes.EmailAndIP -> {
                inputParams["email"] = deviceFingerprintingData.email.toString()
                inputParams["ip"] = deviceFingerprintingData.ipv4.toString()
            }
            PayloadTypes.FingerPrinting -> {
                dfpParams["deviceId"] = deviceFingerprintingData.deviceID.toString()
                dfpParams["requestId"] = deviceFingerprintingData.requestID.toString()
                // The device and request IDs are nested under "dfp" rather than placed at the top
                // level.
                inputParams["dfp"] = dfpParams
            }
            else -> {
                inputParams["email"] = deviceFingerprintingData.email.toString()
                inputParams["ip"] = deviceFingerprintingData.ipv4.toString()
                dfpParams["deviceId"] = deviceFingerprintingData.deviceID.toString()
                dfpParams["requestId"] = deviceFingerprintingData.requestID.toString()
                inputParams["dfp"] = dfpParams
            }
        }
        Timber.e("INPUT_PARAMS="+ inputParams)
        return inputParams
    }

    /**
     * With the defaults, the payload carries only the fingerprinting IDs and location requests are
     * disallowed.
     */
    fun fraudCheck(
        activity: Activity,
        email: String? = null,
        payloadTypes: PayloadTypes = PayloadTypes.FingerPrinting,
        allowPermissionLocation: Boolean = false
    ) {
        try {

            deviceFingerprintingData.email = email

            // These settings are applied to the instance returned by getInstance before
            // performFraudCheck starts. The check therefore runs with the key, activity and flags
            // set here.
            val instance = IPQualityScore.getInstance()
            instance.appKey = "YOUR_IPQS_APP_KEY"
            instance.activity = activity
            instance.isCaptureAdvertisingID = false
            instance.setAllowLocationRequest(allowPermissionLocation)
            // If this setup throws IPQualityScoreException, the catch logs it and no request
            // is sent.
            MobileTracker.performFraudCheck(object : OnMobileTrackerResult {
                override fun onResult(result: MobileTrackerResult) {
                    Timber.e("FRAUD_SCORE=%s", result.fraudScore)
                    //update device fingerprinting data
                    val deviceID = result.deviceID
                    val requestID = result.requestID

                    // These fields are written only inside the callback. A payload built before
                    // the callback fires would hold null IDs.
                    deviceFingerprintingData.deviceID = deviceID
                    deviceFingerprintingData.requestID = requestID
                    // The addresses are read when the result arrives, not when fraudCheck is
                    // called.
                    deviceFingerprintingData.ipv4 = getIpv4()
                    deviceFingerprintingData.ipv6 = getLocalIpV6()

                    var fraudModelInfo = "fraudModelInfo=$deviceFingerprintingData"

                    fraudModelInfo = "$fraudModelInfo"

                    Timber.e(fraudModelInfo)

                    // Uses the payloadTypes passed to this fraudCheck call, which the anonymous
                    // callback captures.
                    updateDeviceFingerprintingData(payloadTypes)

                }
            })
        } catch (e: IPQualityScoreException) {
            Timber.e(e, "Fraud check setup failed")
        }
    }

    enum class PayloadTypes {
        EmailOnly,
        EmailAndIP,
        FingerPrinting,
        All
    }

    /**
     * Get the IPv4 address of the first non-loopback interface
     *
     * @return **address** or null
     */
    fun getIpv4() : String? {

        try{

            val en =
                NetworkInterface.getNetworkInterfaces()
            // Scans interfaces in enumeration order and returns the first non-loopback IPv4
            // address found. Any exception is logged and turned into a null result.
            while(en.hasMoreElements()){
                val intf = en.nextElement()
                val enumIpAddr = intf.inetAddresses

                while(enumIpAddr.hasMoreElements()){
                    val inetAddress = enumIpAddr.nextElement()
                    if(!inetAddress.isLoopbackAddress){

                        if(inetAddress is Inet4Address){
                            return inetAddress.hostAddress?.toString()

                        }
                    }
                }
            }
        }catch (ex: Exception){
            Timber.tag("IP Address").e(ex.toString())
        }
        return null;
    }

    /**
     * Works like getIpv4 but keeps the first non-loopback Inet6Address. For a scoped address,
     * hostAddress can include a suffix, such as "fe80::1%wlan0".
     */
    fun getLocalIpV6() : String? {

        try{

            val en =
                NetworkInterface.getNetworkInterfaces()
            while(en.hasMoreElements()){
                val intf = en.nextElement()
                val enumIpAddr = intf.inetAddresses

                while(enumIpAddr.hasMoreElements()){
                    val inetAddress = enumIpAddr.nextElement()
                    if(!inetAddress.isLoopbackAddress){

                        if(inetAddress is Inet6Address){
                            return inetAddress.hostAddress?.toString()

                        }
                    }
                }
            }
        }catch (ex: Exception){
            Timber.tag("IP Address").e(ex.toString())
        }
        return null;
    }

    /**
     * Gives the same result as getIpv4 but returns hostAddress directly and prints failures with
     * printStackTrace instead of Timber.
     */
    fun getLocalIPAddress(): String? {
        try {
            val interfaces: Enumeration<NetworkInterface> = NetworkInterface.getNetworkInterfaces()
            while (interfaces.hasMoreElements()) {
                val networkInterface: NetworkInterface = interfaces.nextElement()
                val addresses: Enumeration<InetAddress> = networkInterface.getInetAddresses()
                while (addresses.hasMoreElements()) {
                    val address: InetAddress = addresses.nextElement()
                    if (!address.isLoopbackAddress && address is Inet4Address) {
                        return address.hostAddress
                    }
                }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }

        return null
    }

}
