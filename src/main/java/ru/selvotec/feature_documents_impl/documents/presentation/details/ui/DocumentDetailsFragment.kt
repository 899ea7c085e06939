package ru.selvotec.feature_documents_impl.documents.presentation.details.ui

import app.payment.ui.ViewModelHostFragment

/**
 * The document details screen, with only what the tree's callers use of it: the merged toolbar
 * listener (CancelClickListener 20) leaves it through the base's view model.
 */
class DocumentDetailsFragment : ViewModelHostFragment(0)
