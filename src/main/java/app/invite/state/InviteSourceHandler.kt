package app.invite.state

import app.context.ContextProvider
import app.invite.model.InviteSource

class InviteSourceHandler(private val viewModel: InviteViewModel) {
  suspend operator fun invoke(ctx: ContextProvider) {
    // Does nothing until an invite has been loaded; sources other than link or contacts also post
    // nothing.
    viewModel.invite?.let { invite ->
      when (invite.source) {
        InviteSource.USING_LINK -> {
          ctx.postSideEffect(UsingLink(invite.link))
        }

        InviteSource.USING_CONTACTS -> {
          ctx.postSideEffect(UsingContacts)
        }

        else -> {}
      }
    }
  }
}
