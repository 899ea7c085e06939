package ru.tinkoff.acquiring.sdk.redesign.cards.list.ui;

/** Stand-in for the card-acquiring SDK's saved-cards screen modes: a plain list, or choosing the card to pay with. */
public enum CardListMode {
    LIST, CHOOSE
}
