// Placeholder until the issue 7 lands.
package com.velrovan.bybelviralmal.Entity.ApiEntity.prayer_request

class prayerreqpostModelClassData
