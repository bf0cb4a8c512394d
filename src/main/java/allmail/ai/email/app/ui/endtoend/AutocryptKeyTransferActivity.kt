package allmail.ai.email.app.ui.endtoend

import androidx.appcompat.app.AppCompatActivity

/** The Autocrypt key transfer screen; its view model takes the activity as parameters (LambdaDispatcher kind 8). */
class AutocryptKeyTransferActivity : AppCompatActivity()
