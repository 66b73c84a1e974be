package com.brarelia.network.response
