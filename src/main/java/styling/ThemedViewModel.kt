package styling

import androidx.lifecycle.ViewModel
import app.imageservice.ImageClient
import com.allevan.lorroren.color.repository.ColorRepository
import com.allevan.lorroren.textstyle.subsystem.TextStyleRepository
import config.ConfigProvider

/** What a themed screen draws with: the content's colours and text styles, its localization and its images. */
class ThemedViewModel(
    val colorRepository: ColorRepository,
    val textStyleRepository: TextStyleRepository,
    val localizationService: ConfigProvider,
    val imageClient: ImageClient,
) : ViewModel()
