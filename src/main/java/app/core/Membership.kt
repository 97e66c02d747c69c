package app.core

/**
 * Pertenencia a la cuenta de un dueño, identificado por su uid y su correo, con un nombre.
 */
data class Membership(val ownerUid: String, val ownerEmail: String, val name: String)
