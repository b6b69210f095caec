package search

import com.allevan.lorroren.search.logic.SearchEntry
import java.util.function.Predicate

/** Gives the search entries of the items whose tags pass the predicate (all of them for none). */
interface SearchService {
    fun search(predicate: Predicate<List<String>>?, favoritesOnly: Boolean): List<SearchEntry>
}
