/*
 * Marker interface with no methods; MainActivity implements it and passes itself to JSHandler.
 */
package com.melmetro.android.game.yopuzzleKidsJigsaw;

public interface GameListener {
}
