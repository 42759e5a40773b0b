/*
 * Picks the cached app modules for one menu and pads them so they fill whole rows of three.
 */
package com.telvolia.ylsfa.data;

import com.telvolia.mcsappframework.util.PreferenceCache;
import com.telvolia.ylsfa.model.entity.AppModule;

import java.util.ArrayList;

public class MenuModuleFilter {
    private boolean hasVehicle = false;//有车无车

    private ArrayList<AppModule> modules;

    public MenuModuleFilter() {
        // Reads the module list cached under the "ml" key, the same key ProductSelectionPresenter
        // writes after a successful upload.
        this.modules = (ArrayList<AppModule>) PreferenceCache.getInstance().getObject("ml");
    }

    public ArrayList<AppModule> getMenuModules(int menu) {
        ArrayList<AppModule> filtered = new ArrayList<>();
        for (AppModule module : modules) {
            if (module.getMenu() == menu) {
                // With hasVehicle false, a module is kept only when its must-relate-vehicle flag
                // is not "Y".
                if (!module.getIsMustRelateVehicle().equals("Y") || hasVehicle)
                    filtered.add(module);
            }
        }
        // pad with empty modules so the last row of three is full
        if (filtered.size() > 1) {
            int putholder = filtered.size() % 3;
            // For 7 modules, 7 % 3 = 1, so 2 blanks are added to give 9; for 6, the remainder 0
            // maps to 3 and then to 0 blanks. A single module is not padded.
            putholder = 3 - (putholder == 0 ? 3 : putholder);
            for (int i = 0; i < putholder; i++)
                filtered.add(new AppModule());
        }
        return filtered;
    }
}
