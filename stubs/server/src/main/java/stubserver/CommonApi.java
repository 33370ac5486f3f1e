// Backend stand-in for the app (the real backend cannot be had): common endpoints — system
// settings, upload, version check, ad and configuration entries.
package stubserver;

import com.google.gson.JsonObject;

final class CommonApi {

    private CommonApi() {
    }

    static void register(Router r) {
        // settings row: servicePhone, aboutUs, protocols, reservation address/route/notes...
        r.get("sysConfig", q -> q.store().one("sysConfig"));

        // multipart part "file" → its absolute URL, served under /files/
        r.post("upload", q -> {
            Req.Part file = q.file("file");
            if (file == null || file.data.length == 0) throw new Fail("请选择要上传的文件");
            return "https://" + q.host() + "/files/" + q.server.files().save(file.filename, file.data);
        });

        // version check {type:"0"} → the newest Android version
        r.post("appversion/get", q -> q.store().one("appVersion"));

        // start-up ad
        r.post("ads/guide", q -> q.store().first("ads", a -> Json.integer(a, "status") == 1));

        // configuration entries by name: hyy (welcome pages), zcxy (registration agreement), gywm (about us)
        r.post("configure/get", q -> {
            String name = q.need("name");
            JsonObject entry = q.store().first("configure", c -> name.equals(Json.str(c, "name")));
            if (entry == null) throw new Fail("配置不存在：" + name);
            return entry;
        });
    }
}
