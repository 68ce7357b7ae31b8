/*
 * Holds a game invitation as an immutable name and id pair that can travel between Android
 * components as a Parcelable. The CREATOR companion rebuilds an instance through the private
 * Parcel constructor. Equality and hashing use both fields.
 */
package com.zenrebex.common.invitations

import android.os.Parcel
import android.os.Parcelable

class GameInvitation(@JvmField val name: String, @JvmField val id: String) : Parcelable {

  /**
   * Reads name then id, the same order writeToParcel writes them; a null string in the parcel
   * throws here because of the non-null assertions.
   */
  private constructor(parcel: Parcel) : this(parcel.readString()!!, parcel.readString()!!)

  override fun describeContents(): Int = 0

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(name)
    dest.writeString(id)
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true

    if (other == null || javaClass != other.javaClass) return false

    val that = other as GameInvitation
    return name == that.name && id == that.id
  }

  /**
   * Mixes both fields so invitations that are equal under equals also get equal hashes.
   */
  override fun hashCode(): Int {
    var result = name.hashCode()
    result = 31 * result + id.hashCode()
    return result
  }

  companion object CREATOR : Parcelable.Creator<GameInvitation> {
    override fun createFromParcel(parcel: Parcel): GameInvitation = GameInvitation(parcel)

    override fun newArray(size: Int): Array<GameInvitation?> = arrayOfNulls(size)
  }
}
