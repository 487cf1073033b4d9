package app.telvatro

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.location.BaseListAdapter
import app.location.fromHtml2
import app.location.openSignUpOrSignIn
import app.location.openUrlInBrowser
import app.ui.binding.TextButtonBinding
import it.maserati.customerapp.repository.model.ExclusiveContentData

/**
 * The card that closes a story the user's tier cannot open in full: the summary's body text and
 * its button. The summary is the row's key.
 */
class ExclusiveContentItem(private val summary: ExclusiveContentData) :
    BaseListAdapter<ExclusiveContentData, ExclusiveContentItem.ViewHolder>(summary) {

    override fun onBindViewHolder(holder: ViewHolder) {
        holder.binding.title.text = summary.bodyText?.fromHtml2()
        holder.binding.button.text = summary.buttonText
        // Same button rule as the curated drive overlay: "registration_flow" starts the sign-in
        // flow, any other value is opened in the browser.
        holder.binding.button.setOnClickListener {
            if (summary.buttonUrl == "registration_flow") {
                it.context.openSignUpOrSignIn(isHome = true)
            } else {
                it.context.openUrlInBrowser(summary.buttonUrl)
            }
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val binding = TextButtonBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    class ViewHolder(val binding: TextButtonBinding) : RecyclerView.ViewHolder(binding.root)
}
