package ai.textpreferences

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilterChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.platform.LocalContext
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import app.resid.DrawableIds
import app.ai.prompt.ApiService
import app.ai.prompt.ChatViewModel
import app.ai.prompt.CoroutineScopeHolder
import app.ai.prompt.FolderSession
import app.ai.prompt.GenerateSuccess
import app.compose.AiComposeParams
import app.compose.ChatAction
import app.compose.ComposeOptions
import app.compose.Option
import app.resid.StringResourceIds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import app.ai.prompt.ReplyState
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.onFocusChanged
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController

/*
 * The AI screen's body (write, reply and check), in Material3. The first commit calls these
 * composables (InsertSection from app.message.diff.RowContent; ContentCheckScreen, QuotedReply,
 * PreferenceItem, ActionButtons, ActionBar, ProgressSection, LoadingDots, CurrentPreferenceRow and
 * SelectableChip from their restart and FlowRow lambdas) but does not hold them. They
 * run the screen's own actions: the show action of each screen, the prompt field's listener
 * (AiInputListener), the Generate button (AiClickAction), the start, success and failure loggers,
 * and hand the result (ChatViewModel.buildRequest) to the insert callback.
 */

@Suppress("UNCHECKED_CAST")
private fun suspendBlock(action: Any): suspend CoroutineScope.() -> Unit = action as suspend CoroutineScope.() -> Unit

/**
 * Anything that is neither a check nor a reply, the write mode included, counts as Write.
 */
private fun RewriteParams.action(): ChatAction = when (this) {
    is AiCheck -> ChatAction.Check
    is AiReply -> ChatAction.Reply
    else -> ChatAction.Write
}

/** The AI screen for [params] (write, reply or check): [onInsert] gets the result, [onClose] leaves. */
@Composable
fun InsertSection(params: RewriteParams, modifier: Modifier?, onInsert: (AiComposeParams) -> Unit, onClose: () -> Unit) {
    // The screen must sit under a ViewModelStoreOwner; without one, this throws.
    val owner = LocalViewModelStoreOwner.current!!
    // The provider returns the same ChatViewModel for a given owner, so every route of this screen
    // shares one.
    val viewModel = remember(owner) { ViewModelProvider(owner)[ChatViewModel::class.java] }
    // Anything that is neither a check nor a reply opens the write screen, which always uses
    // AiWriteMode.WRITE_MODE in place of params.
    when (params) {
        is AiCheck -> ContentCheckScreen(params.quoted, modifier ?: Modifier, viewModel, onInsert, onClose)
        is AiReply -> QuotedReply(params.quoted, modifier ?: Modifier, viewModel, onInsert, onClose)
        else -> ActionButtons(modifier ?: Modifier, viewModel, onInsert, onClose)
    }
}

/** The grammar check of [text]. */
@Composable
fun ContentCheckScreen(text: String, modifier: Modifier, viewModel: ChatViewModel, onInsert: (AiComposeParams) -> Unit, onClose: () -> Unit) {
    // One AiCheck is kept per text, so AiRoutes' LaunchedEffect(params) restarts only when the
    // text changes.
    AiRoutes(remember(text) { AiCheck(text) }, modifier, viewModel, onInsert, onClose)
}

/** The reply to [quoted]. */
@Composable
fun QuotedReply(quoted: String, modifier: Modifier, viewModel: ChatViewModel, onInsert: (AiComposeParams) -> Unit, onClose: () -> Unit) {
    // One AiReply is kept per quoted text, so the show action restarts only when that text
    // changes.
    AiRoutes(remember(quoted) { AiReply(quoted) }, modifier, viewModel, onInsert, onClose)
}

/** A new message written from a prompt. */
@Composable
fun ActionButtons(modifier: Modifier, viewModel: ChatViewModel, onInsert: (AiComposeParams) -> Unit, onClose: () -> Unit) {
    // WRITE_MODE is one fixed object, so the write screen's show action runs only once.
    AiRoutes(AiWriteMode.WRITE_MODE, modifier, viewModel, onInsert, onClose)
}

/**
 * The AI screen of one job: its title bar, then its routes in a NavHost built by the first
 * commit's graph builders (CheckNavGraphBuilder: check_main, check_generate; ReplyNavGraphBuilder:
 * reply_main, reply_pref, reply_generate; WriteNavGraphBuilder: write_main, write_pref,
 * write_generate). The screen's show action runs once, and the start, success and failure
 * loggers follow the view model's generation state.
 */
@Composable
private fun AiRoutes(params: RewriteParams, modifier: Modifier, viewModel: ChatViewModel, onInsert: (AiComposeParams) -> Unit, onClose: () -> Unit) {
    val action = params.action()
    // The show action runs on first composition and again only when params stop being equal.
    LaunchedEffect(params) {
        suspendBlock(
            when (params) {
                is AiCheck -> AiCheckShowAction(viewModel, params.quoted, null)
                is AiReply -> ReplyShowCoroutine(viewModel, params.quoted, null)
                else -> WriteShowLambda(viewModel, null)
            }
        )(this)
    }
    val state by viewModel.errorLiveData.collectAsState()
    // Kept across recompositions without a key, and shared by the start tracker and the success
    // logger.
    val startTime = remember { mutableLongStateOf(0L) }
    // Each new state restarts this effect, cancelling any branch still running for the previous
    // state. Idle and other states log nothing.
    LaunchedEffect(state) {
        when (state) {
            CoroutineScopeHolder.LOADING -> {
                // The tracker finishes before the loading block starts; both run in the effect's
                // scope.
                suspendBlock(AiStartTracker(action, startTime, null))(this)
                suspendBlock(GenerateLoadingLambda(2, null))(this)
            }
            GenerateSuccess -> suspendBlock(AiSuccessLogger(action, startTime, null))(this)
            is FolderSession -> suspendBlock(AiFailureLogger(action, null, null))(this)
        }
    }
    val navController = rememberNavController()
    // Generate (or Check) is enabled once the fields it needs hold text (the fields' listeners set it).
    val canGenerate = remember { mutableStateOf(params is AiCheck && params.quoted.isNotBlank()) }
    Surface(modifier = modifier.fillMaxSize()) {
        Column(Modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            // params.kind is used as the title's string resource id.
            ActionBar(params.kind, Modifier.fillMaxWidth(), onClose)
            // The three graph builders share no type here, so the builder is held as Any and cast
            // at NavHost.
            val builder: Any
            val start: String
            when (params) {
                is AiCheck -> {
                    start = "check_main"
                    builder = CheckNavGraphBuilder(viewModel, navController, canGenerate, viewModel.promptTextLiveData.collectAsState() as MutableState<*>, onInsert, onClose)
                }
                is AiReply -> {
                    // The reply's fields: what to say, the message it answers, and the chosen preferences.
                    start = "reply_main"
                    builder = ReplyNavGraphBuilder(
                        viewModel, navController, canGenerate,
                        viewModel.promptTextLiveData.collectAsState() as MutableState<*>,
                        viewModel.promptLiveData.collectAsState() as MutableState<*>,
                        viewModel.chatState.states.collectAsState() as MutableState<*>,
                        onInsert, onClose,
                    )
                }
                else -> {
                    start = "write_main"
                    builder = WriteNavGraphBuilder(viewModel, navController, onInsert, onClose)
                }
            }
            @Suppress("UNCHECKED_CAST")
            NavHost(navController, start, Modifier.fillMaxSize(), builder = builder as NavGraphBuilder.() -> Unit)
        }
    }
}

private fun activityOf(context: android.content.Context): ViewModelStoreOwner {
    var c = context
    // Unwraps ContextWrappers until one owns view models. A chain without one ends in a failed
    // cast, and a null base context throws there too.
    while (c !is ViewModelStoreOwner && c is android.content.ContextWrapper) c = c.baseContext
    return c as ViewModelStoreOwner
}

/** Opens [route] of the AI screen's graph (the result route once a generation is done). */
fun navigateTo(navController: NavHostController, route: String) {
    // Navigating to the route already on top reuses that entry instead of stacking a copy.
    navController.navigate(route) { launchSingleTop = true }
}

/**
 * A route's result screen (WriteScreenFooter: check, reply or write) on [uiState], the view
 * model's generation state: the answer, Rewrite (the same request again), Insert ([onInsert]
 * gets the result) and like/dislike; [viewModel] null takes the screen's ChatViewModel (its
 * activity's: the route's own store, a NavBackStackEntry, would make a new one).
 */
@Composable
fun AiScreen(params: RewriteParams, uiState: StateFlow<*>, modifier: Modifier?, viewModel: ChatViewModel?, onInsert: (AiComposeParams) -> Unit, onClose: () -> Unit) {
    val context = LocalContext.current
    // Looked up once per context; the provider returns the activity's existing ChatViewModel.
    val model = viewModel ?: remember(context) { ViewModelProvider(activityOf(context))[ChatViewModel::class.java] }
    val state by uiState.collectAsState()
    val result by model.resultLiveData.collectAsState()
    Column((modifier ?: Modifier).fillMaxSize().verticalScroll(rememberScrollState()), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        // Loading shows the cancel row and a failure shows its message. Every other state, idle
        // included, shows the result section, and there the result must hold a String or the cast
        // throws.
        when (val current = state) {
            CoroutineScopeHolder.LOADING -> LoadingDots(Modifier.fillMaxWidth()) { model.cancelGeneration() }
            is FolderSession -> Text(stringResource(current.messageId), color = MaterialTheme.colorScheme.error)
            else -> ResultSection(result as String, params, onRewrite = { RewriteClickLambda(model, 0).invoke() }) {
                // Insert gets buildRequest's value at tap time, not the text shown above.
                onInsert(model.buildRequest())
            }
        }
    }
}

/**
 * A route's generation state (WriteNavLambda kind 2): nothing while idle ([ReplyState.INSTANCE]),
 * the progress row of [action] (check or generate) whose cancel is [onCancel] while the answer is
 * awaited, and a failure's own message.
 */
@Composable
fun GenerationStateContent(state: ReplyState, action: ChatAction, modifier: Modifier?, onCancel: () -> Unit) {
    when (state) {
        // Idle and success show nothing here. Every other state that is not a failure, loading
        // included, shows the progress row.
        ReplyState.INSTANCE, GenerateSuccess -> {}
        is FolderSession -> Text(stringResource(state.messageId), modifier ?: Modifier, color = MaterialTheme.colorScheme.error)
        else -> ProgressSection(if (action == ChatAction.Check) StringResourceIds.ai_check_button else StringResourceIds.common_generate, modifier ?: Modifier, onCancel)
    }
}

/** The route's main button ([text], enabled when [enabled]); [onClick] on a tap. */
@Composable
fun PrimaryButton(text: String, modifier: Modifier, enabled: Boolean, style: Int = 0, onClick: () -> Unit) {
    // The label is ReplyButtonLambda kind 1 (the text centred in the buttons' label colour).
    @Suppress("UNCHECKED_CAST")
    Button(onClick = onClick, modifier = modifier, enabled = enabled, content = ReplyButtonLambda(text, 1) as @Composable RowScope.() -> Unit)
}

/** The chosen preferences' summary [text] in a row that opens the preferences route ([onClick]). */
@Composable
fun OptionSelector(text: String, modifier: Modifier = Modifier, onClick: () -> Unit) {
    // Only delegates; the row adds the tone title before the text.
    CurrentPreferenceRow(text, modifier, onClick)
}

/** The preferences route (write_pref, reply_pref): [options]' length, tone and emoji; [onDone] goes back. */
@Composable
fun ComposeContent(options: ComposeOptions, modifier: Modifier?, onDone: () -> Unit) {
    val length by options.lengthAdapter.collectAsState()
    val tone by options.toneAdapter.collectAsState()
    val emoji by options.emojiAdapter.collectAsState()
    // Each chosen value is cast to String. The label lists are remembered per option list.
    PreferenceForm(
        length as String, tone as String, emoji as String,
        labels(options.lengthOptions), labels(options.toneOptions), labels(options.emojiOptions),
        ReviseTextLambda(options, 0), ReviseTextLambda(options, 1), ReviseTextLambda(options, 2),
        (modifier ?: Modifier).fillMaxWidth().verticalScroll(rememberScrollState()), onDone,
    )
}

@Composable
private fun ResultSection(result: String, params: RewriteParams, onRewrite: () -> Unit, onInsert: () -> Unit) {
    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text(stringResource(StringResourceIds.ai_result), style = MaterialTheme.typography.titleSmall)
        Text(result)
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.CenterVertically) {
            // Its label is ReplyButtonLambda kind 0 (params' rewrite label, shrunk to fit the button).
            @Suppress("UNCHECKED_CAST")
            OutlinedButton(onClick = onRewrite, content = ReplyButtonLambda(params, 0) as @Composable RowScope.() -> Unit)
            // params.endIndex is used as the Insert label's string resource id.
            Button(onClick = onInsert) { Text(stringResource(params.endIndex)) }
            // Like and dislike: a tap fills one and empties the other (LikeToggleAction).
            val like = remember { mutableIntStateOf(DrawableIds.ic_like_outline) }
            // Both states start as outline icons and are kept across recompositions.
            val dislike = remember { mutableIntStateOf(DrawableIds.ic_dislike_outline) }
            // Kind 0 is like and kind 1 is dislike. Each action gets both states so that one tap
            // can empty the other.
            IconButton(onClick = { LikeToggleAction(like, dislike, 0).invoke() }) { DrawableIcon(like.intValue, "like") }
            IconButton(onClick = { LikeToggleAction(like, dislike, 1).invoke() }) { DrawableIcon(dislike.intValue, "dislike") }
        }
    }
}

/**
 * The labels are mapped again only when a different list arrives. Every item must be an Option, or
 * the cast throws.
 */
@Composable
private fun labels(options: List<*>): ArrayList<String> = remember(options) { ArrayList(options.map { (it as Option).displayText }) }

/**
 * The text preferences (GenerateWriteAction is its restart lambda): the chosen length, tone and
 * emoji, each one's options, and what a tapped option does (ReviseTextLambda: logs and sets it);
 * [onDone] closes it.
 */
@Composable
fun PreferenceForm(
    length: String, tone: String, emoji: String,
    lengthOptions: ArrayList<*>, toneOptions: ArrayList<*>, emojiOptions: ArrayList<*>,
    onLength: (Any?) -> Any?, onTone: (Any?) -> Any?, onEmoji: (Any?) -> Any?,
    modifier: Modifier = Modifier, onDone: () -> Unit,
) {
    Column(modifier, verticalArrangement = Arrangement.spacedBy(8.dp)) {
        // Here the close button is onDone, which leaves the preferences route.
        ActionBar(StringResourceIds.ai_text_preferences_title, Modifier.fillMaxWidth(), onDone)
        PreferenceItem(stringResource(StringResourceIds.ai_text_preferences_text_length), lengthOptions, length, Modifier) { onLength(it) }
        PreferenceItem(stringResource(StringResourceIds.ai_text_preferences_writing_tone), toneOptions, tone, Modifier) { onTone(it) }
        PreferenceItem(stringResource(StringResourceIds.ai_text_preferences_use_emoji), emojiOptions, emoji, Modifier) { onEmoji(it) }
    }
}

/** A preference under [title]: a chip per option of [options], [chosen] selected, [onSelect] on a tap. */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun PreferenceItem(title: String, options: ArrayList<*>, chosen: String, modifier: Modifier, onSelect: (Any?) -> Unit) {
    Column(modifier) {
        Text(title, style = MaterialTheme.typography.labelLarge)
        // The row's content is rebuilt only when the options, the choice or the callback change.
        val content = remember(options, chosen, onSelect) { FlowRowContentLambda(options, chosen, onSelect) }
        FlowRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // Called with the FlowRow scope, the current composer, and 0 as the changed flags.
            content.invoke(this, currentComposer, 0)
        }
    }
}

/** An option that is chosen with a tap; [selected] is the chosen option's text. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SelectableChip(option: String, selected: String, onSelect: (String) -> Unit) {
    // Selection goes by text, so options with equal text are all shown selected.
    FilterChip(selected = option == selected, onClick = { onSelect(option) }, label = { Text(option) })
}

/** A drawable of the app's resources as an icon (any drawable, through a bitmap). */
@Composable
private fun DrawableIcon(res: Int, description: String) {
    val context = LocalContext.current
    // Drawn at 48 by 48 pixels whatever the drawable's size, and kept per resource id. A missing
    // drawable throws at the !!.
    val painter = remember(res) { BitmapPainter(ContextCompat.getDrawable(context, res)!!.toBitmap(48, 48).asImageBitmap()) }
    // Color.Unspecified keeps the drawable's own colours instead of the content tint.
    Icon(painter, contentDescription = description, tint = Color.Unspecified)
}

/** The screen's top row: its title and a close button. */
@Composable
fun ActionBar(title: Int, modifier: Modifier, onClose: () -> Unit) {
    Row(modifier, verticalAlignment = Alignment.CenterVertically) {
        TextButton(onClick = onClose) { Text("✕") }
        Text(stringResource(title), style = MaterialTheme.typography.titleLarge)
    }
}

/** A labelled progress row with a cancel button. */
@Composable
fun ProgressSection(label: Int, modifier: Modifier, onCancel: () -> Unit) {
    Row(modifier, verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        CircularProgressIndicator()
        Text(stringResource(label))
        TextButton(onClick = onCancel) { Text(stringResource(StringResourceIds.cancel)) }
    }
}

/** Shown while the answer is awaited; [onCancel] stops the request. */
@Composable
fun LoadingDots(modifier: Modifier, onCancel: () -> Unit) {
    // Always labelled Generate, even when a check is running.
    ProgressSection(StringResourceIds.common_generate, modifier, onCancel)
}

/** The chosen preferences of [options] (length, tone, emoji) in one row; [onClick] opens them. */
@Composable
fun ResultView(options: ComposeOptions, modifier: Modifier, onClick: () -> Unit) {
    val length by options.lengthAdapter.collectAsState()
    val tone by options.toneAdapter.collectAsState()
    val emoji by options.emojiAdapter.collectAsState()
    // For example, length Short, tone Formal and emoji No give "Short · Formal · No".
    CurrentPreferenceRow("$length · $tone · $emoji", modifier, onClick)
}

/** The current writing tone, tapped to change the preferences. */
@Composable
fun CurrentPreferenceRow(text: String, modifier: Modifier = Modifier, onClick: () -> Unit) {
    TextButton(onClick = onClick, modifier = modifier) {
        // The tone title always leads, whatever the text holds; ResultView passes all three
        // preferences.
        Text(stringResource(StringResourceIds.ai_text_preferences_writing_tone) + ": " + text)
    }
}

/**
 * A generated result shown again (AiActionHandler kind 0 restarts it): [params] go to [apiService]
 * (AiGenerateCoroutine keeps them and puts their prompt in its text input), and [ResultCard] shows
 * [apiService]'s answer, or the params' own result before it has one; Rewrite checks the prompt again.
 */
@Composable
fun GeneratedContent(viewModel: CollectionUtils, params: AiComposeParams, modifier: Modifier, apiService: ApiService, onInsert: Function1<Any?, Any?>, onClose: () -> Unit) {
    // AiGenerateCoroutine runs again only when the params are no longer equal.
    LaunchedEffect(params, block = suspendBlock(AiGenerateCoroutine(apiService, params, null)))
    val result by apiService.resultLiveData.collectAsState()
    // An empty or non-String answer falls back to the params' own result, and to "" when that is
    // null.
    val shown = (result as? String)?.takeIf { it.isNotEmpty() } ?: params.generatedContent.orEmpty()
    // Rewrite sends the text input's value as it is at tap time.
    ResultCard(viewModel, shown, { apiService.rewriteMessage(apiService.textInput.text.value) }, onInsert, onClose, modifier)
}

/**
 * A result card (AiActionHandler kind 1 restarts it): the title bar (its close is [onClose]),
 * [text], Rewrite ([onRewrite]) and Insert ([onInsert] gets the text).
 */
@Composable
fun ResultCard(viewModel: CollectionUtils, text: String, onRewrite: () -> Unit, onInsert: Function1<Any?, Any?>, onClose: () -> Unit, modifier: Modifier) {
    Column(modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        ActionBar(StringResourceIds.ai_result, Modifier.fillMaxWidth(), onClose)
        Text(text)
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            OutlinedButton(onClick = onRewrite) { Text(stringResource(StringResourceIds.ai_generated_result_rewrite)) }
            // Insert hands over the text shown, fallback included.
            Button(onClick = { onInsert.invoke(text) }) { Text(stringResource(StringResourceIds.ai_generated_result_insert)) }
        }
    }
}
