/*
 * Lets the user pick a city from a four-column grid grouped under letter titles, with a letter bar
 * for jumping between groups. onCreate inflates the binding and calls initView, which loads cities
 * off the main thread through the view model, then fills the letter bar, builds the flat item list
 * and attaches the adapter and grid. buildItems turns the sorted cities into Title and City
 * entries, and the cityItems field it fills is what the letter bar listener searches when it
 * scrolls. Tapping a city returns it as the activity result and closes the screen.
 */
package com.telrivik.xyax.ui.info.city

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import app.binding.ContactListBinding
import com.telrivik.xyax.base.BaseActivity
import com.telrivik.xyax.entity.CityEntity
import com.telrivik.xyax.entity.CityItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SelCityLaActivity : BaseActivity() {

    companion object
    {
        // Index entry placed before the letters; selecting it does not scroll the list
        private val topLetter: String = strings.StringDecoder.decode("", "")
    }

    private lateinit var binding: ContactListBinding
    private var adapter: CityAdapter? = null
    private val viewModel: CityListLoader by viewModels()
    private var cityItems: List<CityItem>? = mutableListOf()

    private fun initView() {
        lifecycleScope.launch {
            // Loading runs on the IO dispatcher, and the coroutine then resumes on the main
            // thread, so the view updates below happen there.
            val list = withContext(Dispatchers.IO) {
                viewModel.loadCities(this@SelCityLaActivity)
            }

            // The set drops repeated letters and sorted() orders them, so cities under B, A and B
            // give one entry each for A and B after the leading header.
            val letters = list.mapNotNull { it.firstLetter}.toSet()
            val headers = mutableListOf<String>()
            headers.add(strings.StringDecoder.decode("", ""))
            headers.addAll(letters.sorted())
            binding.letterBar.setLetter(headers)

            // Kept in a field because the letter bar listener looks up title positions in this
            // same list.
            cityItems= buildItems(list)
            adapter = CityAdapter(cityItems!!)
            adapter?.setOnItemClickListener { city ->
                val intent = Intent().apply {
                    putExtra(strings.StringDecoder.decode("", ""), city)
                }
                setResult(RESULT_OK, intent)
                finish()
            }

            val gridLayoutManager = GridLayoutManager(this@SelCityLaActivity, 4)
            // Title rows span the whole row, city rows take one column
            gridLayoutManager.setSpanSizeLookup(object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    val type = adapter?.getItemViewType(position)
                    // Type 0 is a title, so with 4 columns a title takes the whole row and cities
                    // fill up to four per row.
                    return if (type == 0) 4 else 1
                }
            })
            binding.recyclerView.layoutManager = gridLayoutManager
            binding.recyclerView.adapter = adapter
        }

        binding.letterBar.onSelectedListener = onSelected@{ letter ->
            if (letter == topLetter) return@onSelected

            // Until loading finishes, cityItems is the empty initial list, so the search gives -1
            // and nothing scrolls.
            val pos = cityItems!!.indexOfFirst {
                it is CityItem.Title && it.letter == letter
            }
            if (pos != -1) {
                (binding.recyclerView.layoutManager as? GridLayoutManager)
                    ?.scrollToPositionWithOffset(pos, 0)
            }
        }

    }

    private fun buildItems(list: List<CityEntity>): List<CityItem> {
        // groupBy keeps keys in the order they first appear, so sorting first makes the groups
        // come out alphabetically: cities under b and A give group A, then group B.
        val grouped = list
            .sortedWith(CityLetterComparator())
            .groupBy { it.letter().uppercase() }

        val items = mutableListOf<CityItem>()
        grouped.forEach { (letter, cities) ->
            items.add(CityItem.Title(letter))
            cities.forEach { items.add(CityItem.City(it)) }
        }

        return items
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ContactListBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initView()
    }

    class CityLetterComparator : Comparator<CityEntity> {
        override fun compare(o1: CityEntity, o2: CityEntity): Int {
            // Upper-casing both sides makes a and A compare equal, so they sort into one group.
            return o1.letter().uppercase().compareTo(o2.letter().uppercase())
        }
    }
}
