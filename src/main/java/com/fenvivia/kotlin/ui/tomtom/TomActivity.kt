/*
 * Location picker screen: each edit of the autocomplete field shows or hides the clear button and
 * asks LocationsViewModel for matches, and observed results are pushed into LocationsAdapter.
 * Choosing a suggestion returns its details to the caller through result code 2 and closes the
 * screen. Back, from the button or the system, returns the same code with "yes" false. A caller
 * can prefill the field by sending "yes" true with a "location" extra.
 */
package com.fenvivia.kotlin.ui.tomtom

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.AdapterView
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import com.fenvivia.kotlin.domain.models.LocationSearchModel
import com.fenvivia.tomtom.R
import com.fenvivia.tomtom.databinding.ActivityLocationPickerBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TomActivity : Hilt_TomActivity(), TextWatcher, View.OnClickListener{
    private val locationsViewModel: LocationsViewModel by viewModels()
    private lateinit var binding: ActivityLocationPickerBinding
    private var cityAdapter: LocationsAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding =ActivityLocationPickerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        init()
    }

    private fun init() {
        binding.autoSourcePlaces.addTextChangedListener(this)
        binding.imageButtonBack.setOnClickListener(this)
        binding.ibClear.setOnClickListener(this)
        binding.buttonReset.setOnClickListener(this)
        // The dropdown opens only after three typed characters, but afterTextChanged still
        // requests results on every edit.
        binding.autoSourcePlaces.threshold = 3
        setAdapter()
        // The observer is registered before getData, so results from the fetch that the prefill's
        // setText triggers reach the adapter.
        collectionLocationResults()
        getData()
    }

    private fun getData() {
        val intent: Intent? = intent
        if (intent != null) {
            if (intent.getBooleanExtra("yes", false)) {
                binding.autoSourcePlaces.setText(intent.getStringExtra("location"))
                // Moves the cursor to the end of the prefilled text.
                binding.autoSourcePlaces.setSelection(binding.autoSourcePlaces.editableText.length)
                binding.ibClear.visibility = View.VISIBLE
            }
        }
    }

    private fun setAdapter() {
        cityAdapter = LocationsAdapter(this, R.layout.spinner_custom_item, emptyList())
        binding.autoSourcePlaces.setAdapter(cityAdapter)
    }


    private fun collectionLocationResults() {
        locationsViewModel.locationsResponse.observe(this) { result ->
            cityAdapter?.setData(result)
            // The listener is replaced on every emission and reads the adapter item by position
            // when clicked.
            binding.autoSourcePlaces.onItemClickListener =
                AdapterView.OnItemClickListener { _, _, i, _ ->
                    val locationSearchModel =
                        cityAdapter?.getItem(i)
                    // Setting the chosen text fires afterTextChanged again, which starts one more
                    // fetch just before the screen finishes.
                    binding.autoSourcePlaces.setText(locationSearchModel?.locationProcessed)
                    binding.autoSourcePlaces.setSelection(
                        (locationSearchModel?.locationProcessed?.length ?: 0)
                    )
                    if (locationSearchModel != null) {
                        backWithResult(locationSearchModel)
                    }
                }
        }
    }

    override fun afterTextChanged(editable: Editable?) {
        val s = editable.toString()
        if (s.isNotEmpty()) {
            binding.ibClear.visibility = View.VISIBLE
        } else {
            binding.ibClear.visibility = View.GONE
        }
        // This also runs for an empty string, for example after a clear.
        locationsViewModel.fetchResultsUsingMicroService(s)
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.image_button_back -> {
                backPress()
            }
            R.id.ib_clear, R.id.button_reset -> {
                // The empty text goes through afterTextChanged, which hides the clear button.
                binding.autoSourcePlaces.setText("")
            }
        }
    }

    private fun backWithResult(locationSearchModel: LocationSearchModel) {
        val intent = Intent()
        intent.putExtra("yes", true)
        intent.putExtra("place_id", locationSearchModel.placeID)
        // Latitude and longitude are sent as strings, so the caller must parse them.
        intent.putExtra("lat", locationSearchModel.latitude.toString())
        intent.putExtra("lon", locationSearchModel.longitude.toString())
        intent.putExtra("city", locationSearchModel.city)
        intent.putExtra("region", locationSearchModel.region)
        intent.putExtra("country", locationSearchModel.country)
        intent.putExtra("postal","")
        // Both exits use result code 2, so the caller tells a chosen place from a cancel by the
        // "yes" extra.
        setResult(2, intent)
        finish()
    }

    private fun backPress() {
        val intent = Intent()
        intent.putExtra("yes", false)
        setResult(2, intent)
        finish()
    }

    /**
     * System back also returns code 2 with "yes" false instead of the default result.
     */
    override fun onBackPressed() {
        backPress()
    }

    override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) { /*NOP*/}
    override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) { /*NOP*/}
}
