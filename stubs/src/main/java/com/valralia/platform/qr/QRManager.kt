// Plain stand-in for the maker's platform library (com.valralia.platform), which no registry serves: the device it drives is not here.
package com.valralia.platform.qr

interface QRManager

class QRManagerImpl : QRManager
