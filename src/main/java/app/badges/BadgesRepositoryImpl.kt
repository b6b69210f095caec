package app.badges

import androidx.lifecycle.ViewModel
import data.BadgesRepository

/** The badges screen's view model: the catalog's badges, earned ones told apart. */
class BadgesRepositoryImpl(repository: BadgesRepository) : ViewModel() {
    val badges = repository.badges()
}
