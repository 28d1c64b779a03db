package com.miriro.BanglaIslamicBooks;

/** Where AdManager places an ad in a screen's layout. */
enum AdPosition {
	NONE
}
