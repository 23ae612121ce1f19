/*
 * Shows the farm information form and keeps it in step with an activity-scoped
 * FarmRegistrationViewModel. Because that model is shared, entries survive while the page's view
 * is rebuilt. On view creation, countries are loaded and the list-pick listeners are attached.
 * Then each field is filled from the model, and later edits are written back to it. Picking a
 * country loads that country's posts into the post field. Picking a post publishes it as acPost,
 * while typing in the field clears it.
 */
package si.ralsaren.veon

import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProviders
import android.os.Bundle
import android.support.design.widget.TextInputEditText
import android.support.design.widget.TextInputLayout
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import si.ralsaren.db_room.model.documents.CountryRoom
import si.ralsaren.db_room.model.documents.PostRoom
import si.ralsaren.farming.BaseFragment
import si.ralsaren.farming.R
import si.ralsaren.farming.location.AutocompletePostAdapter
import si.ralsaren.farming.misc.custom_widgets.TextInputAutoCompleteTextView
import si.ralsaren.farming.misc.utils.GetTextWatcherWithTextOnChanged
import si.ralsaren.veon.model.FarmRegistrationViewModel

class VeonFarmInformationFragment:BaseFragment() {

    /**
     * Holds the acPost of the PostRoom picked from the list. It is null when nothing is picked or
     * the post text was edited while resumed.
     */
    private var selectedPost: String? = null
    /**
     * Set to the acCountry of the country picked from the list.
     */
    private var country: String? = null
    /**
     * Assigned in onCreate, so every use goes through ?. and does nothing before then.
     */
    private var farmRegistrationDataViewModel: FarmRegistrationViewModel? = null


    /**
     * Each field is filled from its LiveData before its watcher is added. This means the initial
     * fill is not posted back to the model, and it does not trigger the clearing watcher on the
     * post field.
     */
    private fun bindFormFields() {
        requireView().findViewById<TextInputEditText>(R.id.et_farm_id)?.let {
            // also runs even when the LiveData has no value, so the field gets setText(null).
            farmRegistrationDataViewModel?.acSubject?.value.also { value ->
                it.setText(value)
            }
        }
        // postValue delivers on the main thread later, so reading the model right after an edit
        // can still show the old text.
        requireView().findViewById<TextInputEditText>(R.id.et_farm_id).addTextChangedListener(GetTextWatcherWithTextOnChanged{
            farmRegistrationDataViewModel?.acSubject?.postValue(it)
        })

        requireView().findViewById<TextInputEditText>(R.id.et_farm_name)?.let {
            farmRegistrationDataViewModel?.acName3?.value.also { value ->
                it.setText(value)
            }
        }
        requireView().findViewById<TextInputEditText>(R.id.et_farm_name).addTextChangedListener(GetTextWatcherWithTextOnChanged{
            farmRegistrationDataViewModel?.acName3?.postValue(it)
        })

        requireView().findViewById<TextInputEditText>(R.id.et_farm_address)?.let {
            farmRegistrationDataViewModel?.acAddress?.value.also { value ->
                it.setText(value)
            }
        }
        requireView().findViewById<TextInputEditText>(R.id.et_farm_address).addTextChangedListener(GetTextWatcherWithTextOnChanged{
            farmRegistrationDataViewModel?.acAddress?.postValue(it)
        })

        requireView().findViewById<TextInputEditText>(R.id.et_owner_name)?.let {
            farmRegistrationDataViewModel?.acOwner?.value.also { value ->
                it.setText(value)
            }
        }
        requireView().findViewById<TextInputEditText>(R.id.et_owner_name).addTextChangedListener(
            GetTextWatcherWithTextOnChanged {
                farmRegistrationDataViewModel?.acOwner?.postValue(it)
            }
        )

        requireView().findViewById<TextInputAutoCompleteTextView>(R.id.autocomplete_post)?.let {
            farmRegistrationDataViewModel?.acPostName?.value.also { value ->
                it.setText(value)
            }
        }
        requireView().findViewById<TextInputAutoCompleteTextView>(R.id.autocomplete_post).addTextChangedListener(
            GetTextWatcherWithTextOnChanged {
                farmRegistrationDataViewModel?.acPostName?.postValue(it)
            }
        )
        // Any edit of the post field clears the post picked from the list
        requireView().findViewById<TextInputAutoCompleteTextView>(R.id.autocomplete_post).addTextChangedListener(
            GetTextWatcherWithTextOnChanged {
                // Runs on every keystroke, so hand-typed text never keeps a previously picked
                // post in acPost; a pick from the list publishes it again afterwards. The text a
                // re-created page restores before it resumes is no edit and keeps the pick.
                if (isResumed) {
                    selectedPost = null
                    farmRegistrationDataViewModel?.acPost?.postValue(null)
                }
            }
        )

        // Unlike the other fields, the country text is set directly without a let guard.
        requireView().findViewById<TextInputAutoCompleteTextView>(R.id.autocomplete_country).also {
            it.setText(farmRegistrationDataViewModel?.acCountry?.value)
        }
        requireView().findViewById<TextInputAutoCompleteTextView>(R.id.autocomplete_country).addTextChangedListener(
            GetTextWatcherWithTextOnChanged {
                farmRegistrationDataViewModel?.acCountry?.postValue(it)
            }
        )

    }

    /**
     * Asks the model to fetch posts for the ISO code, then rebuilds the post adapter whenever the
     * posts LiveData changes.
     */
    private fun loadPosts(countryISO: String) {
        farmRegistrationDataViewModel?.getPosts(countryISO)
        farmRegistrationDataViewModel?.posts?.observe(this, Observer { posts ->

            requireView().findViewById<TextInputAutoCompleteTextView>(R.id.autocomplete_post).setAdapter(
                AutocompletePostAdapter(context, R.layout.simple_spinner_item, ArrayList(posts!!))
            )

            // The postal-code input is shown only when posts exist. For example, 12 posts gives
            // VISIBLE and 0 posts gives GONE.
            posts.size.also {
               if (it > 0 ) {
                   requireView().findViewById<TextInputLayout>(R.id.input_postal_code).visibility = View.VISIBLE
               } else if (it == 0) {
                   requireView().findViewById<TextInputLayout>(R.id.input_postal_code).visibility = View.GONE
               }
            }
        })
    }

    /**
     * Countries are requested before the listeners are attached. Both listeners only react to
     * picks from the dropdown lists, not to typed text.
     */
    private fun setupItemListeners() {
        loadCountries()
        requireView().findViewById<TextInputAutoCompleteTextView>(R.id.autocomplete_country).onItemClickListener =
            AdapterView.OnItemClickListener { adapterView, _, position, _ ->
                country = (adapterView.getItemAtPosition(position) as CountryRoom).acCountry
                // The ISO code is force-unwrapped, so a CountryRoom without acISOCode throws here.
                loadPosts(((adapterView.getItemAtPosition(position) as CountryRoom).acISOCode)!!)
            }
        requireView().findViewById<TextInputAutoCompleteTextView>(R.id.autocomplete_post).onItemClickListener =
                AdapterView.OnItemClickListener { adapterView, _, position, _ ->
                selectedPost = (adapterView.getItemAtPosition(position) as PostRoom).acPost
                // Picking an item replaces the text first, which posts null from the clearing
                // watcher. If both posts are pending together, this later value replaces the null,
                // so acPost ends up as the picked post.
                farmRegistrationDataViewModel?.acPost?.postValue(selectedPost)
        }
    }

    private fun loadCountries() {
        // Initialises the countries data observed below.
        farmRegistrationDataViewModel?.loadCountries()
        // Each new country list replaces the dropdown adapter. A null list throws at countries!!.
        farmRegistrationDataViewModel?.countrys?.observe(this, Observer {  countries ->
            requireView().findViewById<TextInputAutoCompleteTextView>(R.id.autocomplete_country).setAdapter(
                ArrayAdapter(context, R.layout.simple_spinner_item, countries!!.toMutableList())
            )
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Scoped to the activity, so other fragments in that activity get the same model.
        // activity!! throws if the fragment is not attached.
        farmRegistrationDataViewModel = ViewModelProviders.of(activity!!)
            .get(FarmRegistrationViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_farm_information,container,false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Listeners and data loading are set up first, and then the fields are bound to the model's
     * current values.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupItemListeners()
        bindFormFields()
    }
}
