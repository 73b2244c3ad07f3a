/*
 * Builds a map from translation keys to localized text by reading the host app's Android string
 * resources by name. A static, ordered table pairs each resource name with the key the text is
 * stored under. loadTranslations walks that table once per call, resolves each name in the
 * activity's own package, and keeps only the strings that exist and are not blank. A lookup that
 * throws is skipped, and a warning is logged only if the coordinator reports logging as enabled,
 * so one bad entry never stops the rest from loading.
 */
package unnamed;

import android.content.res.Resources;

import com.melvinia.beacon.ui.BeaconActivity;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.text.StringsKt;

import timber.log.Timber;

/**
 * Abstract and made only of static members, so it acts as a holder for the table and the loader
 * and is never instantiated itself.
 */
public abstract class BeaconTranslations {

    // Android string resource name -> translation key
    public static final Map translations;

    static {
        // Kotlin's mapOf keeps the order of the pairs and returns a read-only map. If a resource
        // name appeared twice, the later pair would replace the earlier one.
        translations = MapsKt.mapOf(new Pair[]{
                new Pair("hs_beacon_suggested_for_you", "suggestedForYou"),
                new Pair("hs_beacon_get_in_touch", "getInTouch"),
                new Pair("hs_beacon_search", "searchLabel"),
                new Pair("hs_beacon_try_again", "tryAgain"),
                new Pair("hs_beacon_default_message_error", "defaultMessageErrorText"),
                new Pair("hs_beacon_beacon_button_close", "beaconButtonClose"),
                new Pair("hs_beacon_beacon_button_chat_minimize", "beaconButtonChatMinimize"),
                new Pair("hs_beacon_beacon_button_chat_open", "beaconButtonChatOpen"),
                new Pair("hs_beacon_answer", "answer"),
                new Pair("hs_beacon_ask", "ask"),
                new Pair("hs_beacon_message_button", "messageButtonLabel"),
                new Pair("hs_beacon_no_time_to_wait", "noTimeToWaitAround"),
                new Pair("hs_beacon_chat_button", "chatButtonLabel"),
                new Pair("hs_beacon_chat_button_description", "chatButtonDescription"),
                new Pair("hs_beacon_were_here_to_help", "wereHereToHelp"),
                new Pair("hs_beacon_what_method_works", "whatMethodWorks"),
                new Pair("hs_beacon_previous_messages", "previousMessages"),
                new Pair("hs_beacon_cant_find_any_articles", "cantFindAnswer"),
                new Pair("hs_beacon_related_articles", "relatedArticles"),
                new Pair("hs_beacon_nothing_found", "nothingFound"),
                new Pair("hs_beacon_docs_search_empty", "docsSearchEmptyText"),
                new Pair("hs_beacon_try_broader_term", "tryBroaderTerm"),
                new Pair("hs_beacon_docs_article_error", "docsArticleErrorText"),
                new Pair("hs_beacon_docs_search_error", "docsSearchErrorText"),
                new Pair("hs_beacon_escalation_question_feedback", "escalationQuestionFeedback"),
                new Pair("hs_beacon_escalation_question_feedback_no", "escalationQuestionFeedbackNo"),
                new Pair("hs_beacon_escalation_question_feedback_yes", "escalationQuestionFeedbackYes"),
                new Pair("hs_beacon_escalation_search_text", "escalationSearchText"),
                new Pair("hs_beacon_escalation_search_title", "escalationSearchTitle"),
                new Pair("hs_beacon_escalation_talk_text", "escalationTalkText"),
                new Pair("hs_beacon_escalation_talk_title", "escalationTalkTitle"),
                new Pair("hs_beacon_escalation_thanks_feedback", "escalationThanksFeedback"),
                new Pair("hs_beacon_escalation_what_next", "escalationWhatNext"),
                new Pair("hs_beacon_send_a_message_title", "sendAMessage"),
                new Pair("hs_beacon_first_a_few_questions", "firstAFewQuestions"),
                new Pair("hs_beacon_what_help_with", "howCanWeHelp"),
                new Pair("hs_beacon_response_time", "responseTime"),
                new Pair("hs_beacon_history", "history"),
                new Pair("hs_beacon_upload_image", "uploadAnImage"),
                new Pair("hs_beacon_add_attachment", "attachAFile"),
                new Pair("hs_beacon_continue_writing", "continueEditing"),
                new Pair("hs_beacon_last_updated", "lastUpdated"),
                new Pair("hs_beacon_you", "you"),
                new Pair("hs_beacon_name", "nameLabel"),
                new Pair("hs_beacon_subject", "subjectLabel"),
                new Pair("hs_beacon_email_address", "emailLabel"),
                new Pair("hs_beacon_message", "messageLabel"),
                new Pair("hs_beacon_send", "messageSubmitLabel"),
                new Pair("hs_beacon_next", "next"),
                new Pair("hs_beacon_we_are_on_it", "weAreOnIt"),
                new Pair("hs_beacon_message_confirmation", "messageConfirmationText"),
                new Pair("hs_beacon_view_and_update", "viewAndUpdateMessage"),
                new Pair("hs_beacon_error_field_required", "mayNotBeEmpty"),
                new Pair("hs_beacon_custom_fields_validation", "customFieldsValidationLabel"),
                new Pair("hs_beacon_email_not_valid", "emailValidationLabel"),
                new Pair("hs_beacon_attachment_error", "attachmentErrorText"),
                new Pair("hs_beacon_attachment_size_error", "attachmentSizeErrorText"),
                new Pair("hs_beacon_reply", "addReply"),
                new Pair("hs_beacon_add_your_message_here", "addYourMessageHere"),
                new Pair("hs_beacon_send_message", "sendMessage"),
                new Pair("hs_beacon_received", "received"),
                new Pair("hs_beacon_waiting_answer", "waitingForAnAnswer"),
                new Pair("hs_beacon_previous_message_error", "previousMessageErrorText"),
                new Pair("hs_beacon_just_now", "justNow"),
                new Pair("hs_beacon_chat_heading", "chatHeadingTitle"),
                new Pair("hs_beacon_chat_sub_label", "chatHeadingSublabel"),
                new Pair("hs_beacon_chat_end_callout_heading", "chatEndCalloutHeading"),
                new Pair("hs_beacon_chat_end_callout_message", "chatEndCalloutMessage"),
                new Pair("hs_beacon_chat_end_callout_link", "chatEndCalloutLink"),
                new Pair("hs_beacon_chat_end_unassigned_heading", "chatEndUnassignedCalloutHeading"),
                new Pair("hs_beacon_chat_end_unassigned_message", "chatEndUnassignedCalloutMessage"),
                new Pair("hs_beacon_chat_end_waiting_heading", "chatEndWaitingCustomerHeading"),
                new Pair("hs_beacon_chat_end_waiting_message", "chatEndWaitingCustomerMessage"),
                new Pair("hs_beacon_ending", "ending"),
                new Pair("hs_beacon_chat_end", "endChat"),
                new Pair("hs_beacon_chat_ended", "chatEnded"),
                new Pair("hs_beacon_chat_connected", "chatConnected"),
                new Pair("hs_beacon_chatbot_name", "chatbotName"),
                new Pair("hs_beacon_chatbot_greet", "chatbotGreet"),
                new Pair("hs_beacon_chatbot_prompt_email", "chatbotPromptEmail"),
                new Pair("hs_beacon_chatbot_confirmation", "chatbotConfirmationMessage"),
                new Pair("hs_beacon_chatbot_generic_error", "chatbotGenericErrorMessage"),
                new Pair("hs_beacon_chatbot_inactivity_prompt", "chatbotInactivityPrompt"),
                new Pair("hs_beacon_chatbot_invalid_email", "chatbotInvalidEmailMessage"),
                new Pair("hs_beacon_chatbot_agent_disconnected", "chatbotAgentDisconnectedMessage"),
                new Pair("hs_beacon_chat_availability_change", "chatAvailabilityChangeMessage"),
                new Pair("hs_beacon_email_heading", "emailHeading"),
                new Pair("hs_beacon_email_greeting", "emailGreeting"),
                new Pair("hs_beacon_email_copy_of_discussion", "emailCopyOfDiscussion"),
                new Pair("hs_beacon_email_continue_conversation", "emailContinueConversation"),
                new Pair("hs_beacon_email_joined", "emailJoinedLineItem"),
                new Pair("hs_beacon_email_ended", "emailEndedLineItem"),
                new Pair("hs_beacon_email_you", "emailYou"),
                new Pair("hs_beacon_welcome_message", "welcomeMessage")
        });
    }

    /**
     * Returns a new map on each call, keyed by translation key, in table order. For example, if
     * the app defines hs_beacon_search as "Search", the result holds "searchLabel" -> "Search".
     * Names with no resource or with blank text get no entry, so an app that overrides nothing
     * gets an empty map. Because of the name lookups, the context must be the activity whose
     * package owns the resources.
     */
    public static LinkedHashMap loadTranslations(BeaconActivity context) {
        // This local shadows the static table of the same name. Inside the loop, the table is
        // reached through the class name.
        LinkedHashMap translations = new LinkedHashMap();
        Resources resources = context.getResources();
        String packageName = context.getPackageName();
        // Walking the ordered table means the LinkedHashMap's insertion order matches the table.
        // If two resource names shared a translation key, the one later in the table would
        // overwrite the earlier one's text.
        for (Map.Entry entry : (Set<Map.Entry>) BeaconTranslations.translations.entrySet()) {
            String localKey = (String) entry.getKey();
            String backendKey = (String) entry.getValue();
            try {
                // getIdentifier finds the resource by name and type at runtime and returns 0 when
                // this package has no string with that name.
                int resId = resources.getIdentifier(localKey, "string", packageName);
                // A zero id means the app did not define this string, so the key is left out
                // rather than mapped to a default.
                if (resId != 0) {
                    String text = context.getString(resId);
                    // isBlank drops both empty and whitespace-only text. A resource defined as "
                    // " therefore leaves its key absent instead of storing spaces.
                    if (!StringsKt.isBlank(text)) {
                        translations.put(backendKey, text);
                    }
                }
            } catch (Exception ex) {
                // Any exception from a single lookup, such as a resource that cannot be read, is
                // caught here. The key is then simply missing and the loop goes on to the next
                // pair.
                boolean isEnabled;
                try {
                    // Reading the flag can itself throw, for example if the coordinator instance
                    // is not usable yet. That case is treated as logging off, so the loader never
                    // throws because of it.
                    isEnabled = BeaconCoordinator.instance.areLogsEnabled();
                } catch (Exception flagEx) {
                    isEnabled = false;
                }
                if (isEnabled) {
                    // The warning carries neither the resource name nor the exception, so it shows
                    // only that some lookup failed.
                    Timber.tag("TranslationLoader").w("Failed to load translation resource");
                }
            }
        }
        // Always returns a non-null map, possibly empty, even when every lookup failed.
        return translations;
    }
}
