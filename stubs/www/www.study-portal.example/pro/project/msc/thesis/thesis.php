{"heroes": [
  {"name": "Thesis: Graphene transport", "imageurl": "https://www.study-portal.example/pro/project/msc/thesis/files/graphene.pdf"},
  {"name": "Thesis: Solar neutrinos", "imageurl": "https://www.study-portal.example/pro/project/msc/thesis/files/neutrinos.pdf"}
]}
