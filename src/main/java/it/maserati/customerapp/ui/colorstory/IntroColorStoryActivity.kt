/*
 * Shows the intro of a colour story from its ContentDetails, taken from the "BUNDLE" extra or,
 * when that is absent, fetched through the view model by the "id" extra. Both routes end in
 * bindContent, which fills the views and sets up the button.
 */
package it.maserati.customerapp.ui.colorstory

import android.content.Intent
import android.os.Build
import android.os.Bundle

import androidx.activity.viewModels

import app.location.finishWithResult
import app.location.fromHtml2
import app.location.loadImageInto
import app.location.localize
import app.location.observeActivityData
import app.location.orDefault
import app.location.startActivityWithSlideAnimation
import app.ui.binding.ButtonToolbarBinding
import app.ui2.PermissionActivity

import it.maserati.customerapp.repository.model.ContentDetails

import viewmodel.StoryTemplateViewModel

/**
 * The first screen of a colour story: the colour name, its meaning and the line art. The button
 * opens [ColorStoryActivity] with the details as its "BUNDLE" extra.
 */
class IntroColorStoryActivity : PermissionActivity() {

    private val binding by lazy { ButtonToolbarBinding.inflate(layoutInflater) }
    private val viewModel by viewModels<StoryTemplateViewModel>()

    private val storyId by lazy { intent.getStringExtra("id") }
    private val templateHeader by lazy { intent.getStringExtra("template_header") }
    /**
     * From API 33 the typed getter is used; older versions use a safe cast, so an extra of another
     * type also counts as absent.
     */
    private val bundle by lazy {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            intent.getSerializableExtra("BUNDLE", ContentDetails::class.java)
        else
            @Suppress("DEPRECATION") intent.getSerializableExtra("BUNDLE") as? ContentDetails
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // The toolbar icon and the system Back both end in finishWithResult.
        binding.toolbar.setOnStartIconClickListener { onBackPressed() }
        binding.toolbar.setTitle(templateHeader.orEmpty())
        binding.actionButton.text = localize("colourstory.intro.startButton.title")

        // Details passed in are shown without a request; loadBundle runs only when they are
        // absent.
        bundle?.let { bindContent(it) } ?: loadBundle()
    }

    override fun onBackPressed() {
        finishWithResult()
    }

    private fun loadBundle() {
        // With neither a bundle nor an id, nothing is loaded and the button does nothing.
        val id = storyId ?: return

        // Each emitted value rebinds the views and replaces the click listener, so the button
        // opens the latest details.
        viewModel.getDetails(id).observeActivityData(this) {
            bindContent(it)
        }
    }

    private fun bindContent(story: ContentDetails) {
        // The lambda supplies the default: the Italian name, or an empty string when that is null;
        // the result is then parsed as HTML.
        binding.titleText.text = story.colourNameTranslated.orDefault { story.colourNameItalian ?: "" }.fromHtml2()
        binding.subtitleText.text = story.colourMeaning?.fromHtml2()
        binding.image.loadImageInto(story.lineArt)

        // The story itself needs only the details.
        binding.actionButton.setOnClickListener {
            startActivityWithSlideAnimation(
                Intent(this, ColorStoryActivity::class.java).putExtra("BUNDLE", story)
            )
        }
    }
}
